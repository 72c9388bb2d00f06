/*
 * Keeps e objects on a Stack. executeAll calls a() on each one, from the first pushed to the last,
 * because the Stack iterator walks from index 0, then empties the stack.
 */
package com.calvetix.camera;

import com.alipay.sdk.m.x.e;

import java.util.Iterator;
import java.util.Stack;

public class TaskStack {
    public Stack<e> stack = new Stack<>();

    public void executeAll() {
        if (isEmpty()) {
            return;
        }
        Iterator<e> it = this.stack.iterator();
        while (it.hasNext()) {
            it.next().a();
        }
        // Clearing after the loop means the tasks run only once per executeAll.
        this.stack.clear();
    }

    public e pop() {
        return this.stack.pop();
    }

    public void push(e task) {
        this.stack.push(task);
    }

    public boolean isEmpty() {
        return this.stack.isEmpty();
    }
}
