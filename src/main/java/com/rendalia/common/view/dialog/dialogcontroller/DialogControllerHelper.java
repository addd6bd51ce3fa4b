/*
 * Static defaults for IDialogController implementations: a null name, NORMAL priority, not a
 * transform dialog, and a dismiss that hands the controller to the shared
 * DialogDisplayManagerImpl.
 */
package com.rendalia.common.view.dialog.dialogcontroller;

import androidx.annotation.NonNull;

/**
 * 控制组件辅助类
 * 主要用以简化 IDialogController 子类实现
 */
public final class DialogControllerHelper {

    public static String getControllerName(IDialogController controller){
        return null;
    }

    @NonNull
    public static DialogDisplayManager.Priority defaultPriority(IDialogController controller){
        return DialogDisplayManager.Priority.NORMAL;
    }

    public static boolean isTransform(IDialogController controller){
        return false;
    }

    /**
     * Dismissal also pulls and shows the next queued dialog of the current activity.
     */
    public static void dismiss(IDialogController controller){
        DialogDisplayManagerImpl.getInstance().dismissController(controller);
    }
}
