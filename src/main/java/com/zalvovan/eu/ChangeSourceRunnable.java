/*
 * Runnable that, when run, asks the activity held by its owner to show the change-source dialog.
 */
package com.zalvovan.eu;

class ChangeSourceRunnable implements Runnable {
    final ListErrorConsumer owner;

    ChangeSourceRunnable(ListErrorConsumer listErrorConsumer) {
        this.owner = listErrorConsumer;
    }

    public void run() {
        owner.activity.showDialogChangeSource();
    }
}
