/*
 * Contract that the display manager drives: it calls onDisplay to show a dialog and
 * onForceTerminated when the dialog is replaced or interrupted, and it reads priority, name and
 * the transform flag to order and route each dialog.
 */
package com.rendalia.common.view.dialog.dialogcontroller;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/**
 * 弹窗控制协议
 */
public interface IDialogController {

    /**
     * 展示当前dialog
     * @param targetActivity 目标activity
     */
    void onDisplay(FragmentActivity targetActivity);

    void notifyDismissed();

    @NonNull
    DialogDisplayManager.Priority getPriority();

    String getName();

    /**
     * 标识一个弹窗是转换类型弹窗
     * 转换类型弹窗可以指定展示到非当前的activity, 等该activity进入前台时再展示
     */
    boolean isTransformDialog();

    /**
     * 当弹窗被强制终止时调用该回调 一般发生在 其它弹窗调用显示时,并且成功打断了自身
     */
    void onForceTerminated();

    /**
     * 支持本弹窗被其它弹窗打断的标志接口
     */
    interface Interruptable {
    }

}
