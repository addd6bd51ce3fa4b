package com.rendalia.common.view.dialog.dialogcontroller;

import androidx.fragment.app.FragmentActivity;

/**
 * The dialog queue: dialogs shown through it wait their turn per activity, higher priority first.
 */
public interface DialogDisplayManager {

    void showController(IDialogController controller, InsertPredicate predicate, FragmentActivity targetActivity, boolean interrupt);

    void dismissController(IDialogController controller);

    /** A dialog's priority; a higher value is shown first and may interrupt a lower one. */
    enum Priority {
        HIGH(2),
        NORMAL(1);

        private final int value;

        Priority(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Told when a poll finds an activity's queue empty. */
    interface DisplayQueueListener {
        void onQueueEmpty();
    }

    /** Decides whether a new dialog goes in before an already queued one. */
    interface InsertPredicate {
        boolean shouldInsertBefore(IDialogController inserted, IDialogController existing);
    }
}
