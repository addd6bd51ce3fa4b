/*
 * Hosts ClassRoomFragment inside a view-bound layout, and is registered with ARouter under a route
 * path so that it can be opened by path. On creation it inflates the binding, sets the binding's
 * root as the content view, and swaps the fragment into the container.
 */
package com.galdavel.theater.ui.classroom.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galdavel.theater.R;
import com.galdavel.theater.databinding.ActivityClassRoomBinding;
import com.galdavel.theater.ui.classroom.fragment.ClassRoomFragment;
import com.rendalia.common.base.BaseActivity;
import com.rendalia.common.data.RedirectData;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

@Route(path = "/app/learn_home")
public final class ClassRoomActivity extends BaseActivity {
    @Autowired
    @JvmField
    @Nullable
    public RedirectData redirectData = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityClassRoomBinding viewBinding = ActivityClassRoomBinding.inflate(this.getLayoutInflater());
        this.setContentView(viewBinding.getRoot());
        // The replace call removes any fragment already in the container before adding a new
        // instance, so the container never holds two at once.
        this.getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.container, ClassRoomFragment.getInstance())
            .commit();
    }
}
