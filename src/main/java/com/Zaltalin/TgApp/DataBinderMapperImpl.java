/*
 * Supplies the data binding framework with every mapper the app depends on, so that each binding
 * lookup can be answered by the module that owns the layout. The framework calls
 * collectDependencies, which builds a fresh list on every call. The androidx base adapters mapper
 * comes first, then the common module's mapper, then one mapper per feature module. Each entry is
 * a new instance, and nothing is shared or cached between calls.
 */
package com.Zaltalin.TgApp;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the data binding mappers of the app and of its library modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    static {
        new SparseIntArray(0);
    }

    /**
     * Returns the mappers in insertion order. Adding a module means adding one line below and
     * raising the initial capacity to match.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 26 matches the adds below: 1 base adapters mapper, 1 common mapper and
        // 24 feature mappers, so the list never has to grow.
        List<DataBinderMapper> result = new ArrayList<>(26);
        //  Native Android mappers
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        //  Library modules mappers in alphabetical order
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.center.DataBinderMapperImpl());
        result.add(new com.zalnerix.chat.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.diary.DataBinderMapperImpl());
        result.add(new com.zalnerix.diet.DataBinderMapperImpl());
        result.add(new com.zalnerix.externalactivities.DataBinderMapperImpl());
        result.add(new com.zalnerix.health.DataBinderMapperImpl());
        result.add(new com.zalnerix.healthtest.DataBinderMapperImpl());
        result.add(new com.zalnerix.home.DataBinderMapperImpl());
        result.add(new com.zalnerix.inductionassistant.DataBinderMapperImpl());
        result.add(new com.zalnerix.launch.DataBinderMapperImpl());
        result.add(new com.zalnerix.login.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        result.add(new com.zalnerix.notifications.DataBinderMapperImpl());
        result.add(new com.zalnerix.profile.DataBinderMapperImpl());
        result.add(new com.zalnerix.qr.DataBinderMapperImpl());
        result.add(new com.zalnerix.questionnaires.DataBinderMapperImpl());
        result.add(new com.zalnerix.rewards.DataBinderMapperImpl());
        result.add(new com.zalnerix.settings.DataBinderMapperImpl());
        result.add(new com.zalnerix.shop.DataBinderMapperImpl());
        result.add(new com.zalnerix.timetablebooking.DataBinderMapperImpl());
        result.add(new com.zalnerix.training.DataBinderMapperImpl());
        result.add(new com.zalnerix.dalvotix.DataBinderMapperImpl());
        result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
        return result;
    }
}
