/*
 * Thread factory whose kind is fixed at construction; each kind gives its threads one fixed name.
 */
package app.focus;

import java.util.concurrent.ThreadFactory;

/**
 * 按种类创建专注检测线程（kind 为 0）或低优先级的守护线程（其他值）。
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                // Priority 4 is one below Thread.NORM_PRIORITY, and this thread is not made a
                // daemon.
                Thread thread = new Thread(r, "acme-super-focus");
                thread.setPriority(4);
                return thread;
            default:
                Thread thread2 = new Thread(r, "focus-plasma");
                // A daemon thread at Thread.MIN_PRIORITY (1), so it does not keep the JVM alive.
                thread2.setDaemon(true);
                thread2.setPriority(1);
                return thread2;
        }
    }
}
