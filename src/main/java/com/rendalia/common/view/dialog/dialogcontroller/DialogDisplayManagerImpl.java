/*
 * Keeps one dialog queue per FragmentActivity and decides, for each show request, whether a dialog
 * is displayed now, queued, parked for another activity, or displayed after interrupting the
 * current one. showController is the entry point. displayController records a controller as the
 * activity's normal or transform dialog and calls onDisplay. dismissController clears that record
 * and pulls the next entry through pollNextController. Lifecycle callbacks point currentActivity
 * at the last created or resumed FragmentActivity, replay waiting dialogs on resume, and drop
 * per-activity state on destroy.
 */
package com.rendalia.common.view.dialog.dialogcontroller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/*
实现思路：
1. 维护一个队列
2. 当current弹窗为空时，可以从队列中弹出队头的弹窗
3. 当新加入的弹窗为非转换弹窗时，如果待展示弹窗优先级大于current弹窗则中断current弹窗
4. 当新加入的弹窗为转换弹窗时，取消当前转换弹窗，displayController立即展示
*/

public class DialogDisplayManagerImpl extends OnActivityResumeCallback implements DialogDisplayManager {

    public static final String TAG = DialogDisplayManagerImpl.class.getName();

    private DialogDisplayManagerImpl() {
        super();
    }

    /**
     * Per-activity wait queues, created lazily by enqueue and dropped when the activity is
     * destroyed.
     */
    public final Map<FragmentActivity, DialogControllerQueue> activityQueues = new HashMap<>();

    /**
     * Transform dialogs aimed at an activity that was not current; each waits here until that
     * activity resumes, and a later one for the same activity overwrites it.
     */
    public final Map<FragmentActivity, IDialogController> pendingTransformDialogs = new HashMap<>();
    /**
     * The normal dialog each activity is showing; while it is set, a new normal dialog only queues
     * unless it interrupts.
     */
    public final Map<FragmentActivity, IDialogController> currentDialogs = new HashMap<>();
    /**
     * The transform dialog each activity is showing; while it is set, normal dialogs for that
     * activity only queue.
     */
    public final Map<FragmentActivity, IDialogController> transformDialogs = new HashMap<>();

    public static DialogDisplayManagerImpl getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A null controller is ignored, which lets callers pass the result of pollNextController
     * directly. If onDisplay throws, the exception is printed and the controller stays recorded as
     * displayed.
     */
    public final void displayController(IDialogController controller, FragmentActivity targetActivity) {
        if (controller != null) {
            if (controller.isTransformDialog()) {
                // 新的转换弹窗替换当前的转换弹窗，当前的转换弹窗被强制终止
                if (transformDialogs.get(targetActivity) != null) {
                    // Only one transform dialog is kept per activity: the previous one is
                    // force-terminated and overwritten.
                    transformDialogs.get(targetActivity).onForceTerminated();
                }
                transformDialogs.put(targetActivity, controller);
                // Clearing the pending entry keeps a transform shown from onActivityResumed from
                // being shown again on the next resume.
                pendingTransformDialogs.remove(targetActivity);
            } else {
                currentDialogs.put(targetActivity, controller);
            }
            try {
                controller.onDisplay(targetActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts on currentActivity, not on the activity the controller was shown in. A transform
     * dismissal pulls the next dialog only when no normal dialog is showing. A normal dismissal
     * always pulls one, even while a transform dialog is up.
     */
    public void dismissController(IDialogController controller) {
        Log.d(TAG, controller.getName() + " 正在关闭");

        if (controller.isTransformDialog()) {
            transformDialogs.remove(currentActivity);
            if (currentDialogs.get(currentActivity) == null) {
                IDialogController next = pollNextController();
                displayController(next, currentActivity);
            }
        } else {
            currentDialogs.remove(currentActivity);
            IDialogController next = pollNextController();
            displayController(next, currentActivity);
        }
    }

    /**
     * Compares by name only against the normal dialog of currentActivity; transform dialogs and
     * other activities are not checked, and a null name never counts as displaying.
     */
    public final boolean isDisplaying(IDialogController controller) {
        if (controller.getName() == null) {
            return false;
        }

        IDialogController current = currentDialogs.get(currentActivity);
        return current != null && TextUtils.equals(current.getName(), controller.getName());
    }

    /**
     * Must run before any show call, because currentActivity is set only by the lifecycle
     * callbacks and showController returns early while it is null.
     */
    public void register(Application app) {
        app.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Removes and returns the head of currentActivity's queue. With no activity or no queue it
     * returns null without notifying anyone. With an empty queue it also calls onQueueEmpty on
     * each listener, each call guarded so one throwing listener does not stop the rest.
     */
    public final IDialogController pollNextController() {
        if (currentActivity == null) {
            return null;
        }
        FragmentActivity targetActivity = currentActivity;
        DialogControllerQueue queue = activityQueues.get(targetActivity);
        if (queue == null) {
            return null;
        }

        if (queue.size() > 0) {
            IDialogController currentController = queue.remove(0);
            // Null entries can get in through add(int, element), which does not reject null; the
            // recursion skips them until it finds a non-null head or an empty queue.
            if (currentController == null) {
                //本来应该不会发生这样的情况 ,但是队列里面突然返回null
                return pollNextController();
            }
            return currentController;
        } else {
            for (DisplayQueueListener listener : displayQueueListeners) {
                try {
                    listener.onQueueEmpty();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * A null target falls back to currentActivity, and a still-null target or a null controller
     * drops the request. A controller whose name matches the dialog showing in currentActivity is
     * not queued again.
     */
    public final void enqueue(IDialogController controller, FragmentActivity targetActivity, InsertPredicate insertPredicate) {
        if (targetActivity == null) {
            targetActivity = currentActivity;
        }
        if (targetActivity == null || controller == null) {
            return;
        }
        if (isDisplaying(controller)) {
            return;
        }
        DialogControllerQueue queue = activityQueues.get(targetActivity);
        if (queue == null) {
            queue = new DialogControllerQueue();
            activityQueues.put(targetActivity, queue);
        }
        insertIntoQueue(queue, controller, insertPredicate);
    }

    /**
     * Inserts before the first entry that the predicate accepts or that has a strictly lower
     * priority value, otherwise appends, so equal priorities keep their arrival order. For
     * example, with queue values [3, 2, 2], a new 3 fails 3 > 3, passes 3 > 2 and lands at index
     * 1, while a new 2 goes to the end.
     */
    public final void insertIntoQueue(DialogControllerQueue queue, IDialogController controller, InsertPredicate insertPredicate) {
        for (int i = 0; i < queue.size(); i++) {
            IDialogController target = queue.get(i);
            if (insertPredicate != null) {
                boolean b = insertPredicate.shouldInsertBefore(controller, target);
                if (b) {
                    queue.add(i, controller);
                    return;
                }
            }
            if (controller.getPriority().getValue()
                    > target.getPriority().getValue()) {
                queue.add(i, controller);
                return;
            }
        }
        queue.add(controller);
    }

    /**
     * Does nothing for a null controller or while no FragmentActivity has been created or resumed.
     * A true interrupt forces out the current normal dialog whatever its priority.
     */
    public void showController(@Nullable IDialogController controller, InsertPredicate predicate, FragmentActivity targetActivity, boolean interrupt) {
        if (controller == null || currentActivity == null) {
            return;
        }
        // Requests for another activity are never displayed now: transform dialogs wait in the
        // pending map, and normal dialogs go to the head of that activity's queue.
        if (targetActivity != null && targetActivity != currentActivity) {
            if (controller.isTransformDialog()) {
                // 暂时放入待展示map中，等它的activity进入前台时再展示此转换弹窗
                pendingTransformDialogs.put(targetActivity, controller);
            } else {
                // 普通的进入队列(始终插队)
                enqueue(controller, targetActivity, (inserted, existing) -> true);
            }
            return;
        } else if (targetActivity == null) {
            // 展示到当前ac
            targetActivity = currentActivity;
        }
        if (controller.isTransformDialog()) {
            // 是转换弹窗，直接展示
            displayController(controller, targetActivity);
        } else {
            // 普通弹窗，检查current是否是转换页
            IDialogController current = currentDialogs.get(targetActivity);
            IDialogController transformDialog = transformDialogs.get(targetActivity);
            // A showing transform dialog makes every normal dialog wait, even when interrupt is
            // set.
            if (transformDialog != null) {
                // 正在展示转换页，加入队列等待当前的转换页消失
                enqueue(controller, targetActivity, predicate);
                if (DEBUG) {
                    Log.d(TAG, controller.getName() + " 添加到等待队列中");
                }
                return;
            }
            // 检查是否有弹窗正在展示
            if (current == null) {
                // 当前无展示, 直接展示controller即可
                enqueue(controller, targetActivity, predicate);
                // Displaying through the queue instead of directly lets a higher-priority dialog
                // that is already queued, or one the predicate puts first, be shown ahead of this
                // one.
                displayController(pollNextController(), targetActivity);

                if (DEBUG) {
                    Log.d(TAG, controller.getName() + " 直接展示");
                }
            } else {
                Log.d(TAG, current.getName() + " 正在展示中");
                // 当前正在展示
                boolean needInterrupt = false;
                // Priority alone interrupts only when the current dialog implements Interruptable
                // and the new one has a strictly higher value.
                if (current instanceof IDialogController.Interruptable) {
                    needInterrupt = controller.getPriority().getValue() > current.getPriority().getValue();
                }
                // On interrupt, the new dialog goes to the queue head and current is told to
                // terminate. current stays in currentDialogs, so the new dialog is displayed only
                // after current is cleared, for example by dismissController.
                if (interrupt || needInterrupt) {
                    // controller 可以打断
                    enqueue(controller, targetActivity, (inserted, existing) -> true);
                    current.onForceTerminated();

                    if (DEBUG) {
                        Log.d(TAG, current.getName() + " 被打断");
                        Log.d(TAG, controller.getName() + " 打断其它弹窗");
                    }
                } else {
                    //不允许打断，入等待队列
                    enqueue(controller, targetActivity, predicate);

                    if (DEBUG) {
                        Log.d(TAG, controller.getName() + " 添加到等待队列中");
                    }
                }
            }
        }
    }

    /**
     * Looks only in currentActivity's queue; the removal goes through
     * DialogControllerQueue.remove(Object), which also drops the name entry.
     */
    public final void removeFromQueue(IDialogController controller) {
        if (controller == null) {
            return;
        }
        DialogControllerQueue queue = activityQueues.get(currentActivity);
        if (queue == null) {
            return;
        }
        if (queue.isEmpty()) {
            return;
        }
        queue.remove(controller);
    }

    public static boolean DEBUG = false;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(activity, savedInstanceState);
        if (activity instanceof FragmentActivity) {
            currentActivity = (FragmentActivity) activity;
            if (DEBUG) {
                Log.d(TAG, activity.getComponentName() + " onActivityCreated");
            }
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        super.onActivityDestroyed(activity);
        if (DEBUG) {
            Log.d(TAG, activity.getComponentName() + " onActivityDestroyed");
        }
        // Clears every map entry for the destroyed activity so that no map keeps referencing it.
        activityQueues.remove(activity);
        pendingTransformDialogs.remove(activity);
        currentDialogs.remove(activity);
        transformDialogs.remove(activity);
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        super.onActivityResumed(activity);
        if (!(activity instanceof FragmentActivity)) { return; }
        currentActivity = (FragmentActivity) activity;

        if (DEBUG) {
            Log.d(TAG, activity.getComponentName() + " onActivityResumed");
        }
        // 1、如果待跳转的转换弹窗不为空，则优先展示
        if (pendingTransformDialogs.get(currentActivity) != null) {
            // A pending transform dialog takes precedence over the queue, and displayController
            // removes it from the pending map.
            displayController(pendingTransformDialogs.get(currentActivity), currentActivity);
            return;
        }
        // 2、如果没有正在展示的弹窗且没有正在展示的转换弹窗，则继续展示队列里的弹窗
        if (currentDialogs.get(currentActivity) == null
                && transformDialogs.get(currentActivity) == null) {
            // The queue is pulled only when neither a normal nor a transform dialog is recorded
            // for this activity, so returning to an activity with a dialog open does not stack a
            // second one.
            IDialogController next = pollNextController();
            displayController(next, currentActivity);
        }
    }

    /**
     * Eagerly created singleton; the lint suppression covers the Activity it holds in
     * currentActivity.
     */
    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final DialogDisplayManagerImpl INSTANCE = new DialogDisplayManagerImpl();

        public static DialogDisplayManagerImpl getInstance() {
            return INSTANCE;
        }
    }

    /**
     * LinkedList kept in step with a name-to-controller map, so that add and add(int, element)
     * replace an already queued controller of the same name in its slot instead of adding a second
     * copy. Null-named controllers are never put in the map, so they are never deduplicated.
     */
    public static class DialogControllerQueue extends LinkedList<IDialogController> {

        private final Map<String, IDialogController> elementsMap = new LinkedHashMap<>();

        private DialogControllerQueue() {
        }

        private String getControllerName(IDialogController controller) {
            return controller != null ? controller.getName() : null;
        }

        @Override
        public boolean remove(@Nullable Object o) {
            if (o instanceof IDialogController) {
                elementsMap.remove(getControllerName((IDialogController) o));
            }
            return super.remove(o);
        }

        @Override
        public boolean add(IDialogController element) {
            if (element == null) {
                return false;
            }
            String elementName = getControllerName(element);
            IDialogController value = elementsMap.get(elementName);
            if (value == null) {
                super.add(element);
                if (elementName != null) {
                    elementsMap.put(elementName, element);
                }
            } else {
                final int indexOf = indexOf(value);
                if (indexOf < 0 || indexOf >= size()) {
                    super.addLast(element);
                    elementsMap.put(elementName, element);
                } else {
                    super.set(indexOf, element);
                    elementsMap.put(elementName, element);
                }
            }
            return true;
        }

        @Override
        public IDialogController remove(int index) {
            final IDialogController remove = super.remove(index);
            elementsMap.remove(getControllerName(remove));
            return remove;
        }

        /**
         * When the name is already queued, the requested index is ignored and the replacing add
         * keeps the old entry's slot.
         */
        @Override
        public void add(int index, IDialogController element) {
            String elementName = getControllerName(element);
            IDialogController value = elementsMap.get(elementName);

            if (value == null) {
                super.add(index, element);
                if (elementName != null) {
                    elementsMap.put(elementName, element);
                }
            } else {
                add(element);
            }
        }
    }

    public FragmentActivity currentActivity;

    public final List<DisplayQueueListener> displayQueueListeners = new LinkedList<>();

    /**
     * The listener is removed automatically when owner reaches ON_DESTROY, or earlier through
     * removeDisplayQueueListener.
     */
    public void addDisplayQueueListener(LifecycleOwner owner, DisplayQueueListener listener) {
        displayQueueListeners.add(listener);
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                displayQueueListeners.remove(listener);
            }
        });
    }

    public void removeDisplayQueueListener(DisplayQueueListener listener) {
        displayQueueListeners.remove(listener);
    }
}
