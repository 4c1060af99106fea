/*
 * Abstract ViewModel subtype that declares no fields or methods of its own.
 */
package app.chat;

import androidx.lifecycle.ViewModel;

public abstract class ChatBaseViewModel extends ViewModel {}
