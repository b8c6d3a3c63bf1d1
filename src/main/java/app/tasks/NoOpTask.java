/*
 * Runnable whose constructor keeps nothing and whose run does nothing.
 */
package app.tasks;

import billing.FontCallbackHolder;

public final class NoOpTask implements Runnable {

    public NoOpTask(FontCallbackHolder holder, int i) {
    }

    @Override
    public final void run () {
    }

}
