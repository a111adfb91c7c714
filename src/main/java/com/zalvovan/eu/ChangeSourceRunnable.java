package com.zalvovan.eu;

class ChangeSourceRunnable implements Runnable {
    final MainActivity$32 owner;

    ChangeSourceRunnable(MainActivity$32 mainActivity$32) {
        this.owner = mainActivity$32;
    }

    public void run() {
        owner.this$0.showDialogChangeSource();
    }
}
