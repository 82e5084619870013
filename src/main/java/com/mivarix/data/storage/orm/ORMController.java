/*
 * Base for the ORM controllers: supplies the shared ORMHelper lookup, the sort-order flags and a
 * common exception policy.
 */
package com.mivarix.data.storage.orm;

import com.mivarix.Application;
import com.mivarix.presentation.startup.UpdateManager;
import com.mivarix.utils.LogManager;

public abstract class ORMController {

    final static String TASK_TYPE = "Task";
    final static String CONVERSATION_TYPE = "Conversation";

    static final boolean ORDER_ASC = true;
    public static final boolean ORDER_DESC = false;

    ORMHelper getHelper() {
        return ORMHelper.getHelper(Application.getContext());
    }

    /**
     * Logs and rethrows runtime exceptions unless a logout was performed or an update is needed,
     * in which case the error is dropped silently. Checked exceptions are at most logged and never
     * rethrown.
     */
    void checkIfThereIsASpecialSituation(Object object, Exception exception, String method) {
        boolean wasPerformedALogout = Application.getInstance().wasPerformedALogout.get();
        boolean isUpdating = UpdateManager.newInstance().isNecessaryToUpdate();
        if (!wasPerformedALogout && !isUpdating) {
            LogManager.error(object, method, exception.toString());
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
        }
    }
}
