/* Stand-in for androideventbus (org.simple.eventbus, not served): the thread a subscriber runs on. */
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
