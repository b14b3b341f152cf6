/*
 * Callback reporting two on/off states, dragging and deleting, as booleans.
 */
package com.ixvera.cozhaopin.ui.mine.listener;

public interface DragListener {
    /**
     * 长按可拖拽状态
     * @param state
     */
    void dragState(boolean state);

    void deleteState(boolean state);
}
