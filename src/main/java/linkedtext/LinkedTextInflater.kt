/*
 * Holds the binding's inflate function as a value that takes an inflater, a parent and an attach
 * flag.
 */
package linkedtext

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding3.ItemLinkedTextviewBinding

internal val LinkedTextInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemLinkedTextviewBinding =
    ItemLinkedTextviewBinding::inflate
