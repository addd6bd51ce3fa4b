/*
 * Static entry points that forward to the DialogDisplayManagerImpl singleton; the show variants
 * differ only in the predicate, target activity and interrupt flag passed to showController.
 */
package com.rendalia.common.view.dialog.dialogcontroller;

import android.app.Application;

import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * 控制组件对外使用的接口集合类
 */
public final class DialogDisplays {

    public static void addDisplayQueueListener(LifecycleOwner owner, final DialogDisplayManager.DisplayQueueListener listener){
        DialogDisplayManagerImpl.getInstance().addDisplayQueueListener(owner, listener);
    }

    /**
     * 注册到 Application 中
     */
    @UiThread
    public static void register(Application app) {
        // Must be called before any show method; until a FragmentActivity has been created or
        // resumed, show calls do nothing.
        DialogDisplayManagerImpl.getInstance().register(app);
    }

    // activity 为 null 时展示到当前 Activity

    @UiThread
    public static void showForced(IDialogController controller){
        // Interrupts the current normal dialog of the current activity whatever its priority,
        // unless a transform dialog is showing there.
        DialogDisplayManagerImpl.getInstance().showController(controller, null, null, true);
    }

    @UiThread
    public static void showForcedIn(IDialogController controller, FragmentActivity target){
        DialogDisplayManagerImpl.getInstance().showController(controller, null, target, true);
    }

    @UiThread
    public static void show(IDialogController controller){
        // Shown at once if the activity shows nothing, otherwise queued by priority, or shown by
        // interrupting when the current dialog is Interruptable and has a lower value.
        DialogDisplayManagerImpl.getInstance().showController(controller, null, null, false);
    }

    @UiThread
    public static void showWithInsertPredicate(IDialogController controller, DialogDisplayManager.InsertPredicate insertPredicate){
        DialogDisplayManagerImpl.getInstance().showController(controller, insertPredicate, null, false);
    }

    @UiThread
    public static void showIn(IDialogController controller, FragmentActivity target){
        DialogDisplayManagerImpl.getInstance().showController(controller, null, target, false);
    }
}
