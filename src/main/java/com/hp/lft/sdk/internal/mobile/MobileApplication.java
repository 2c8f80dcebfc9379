/*
 * Test object for a mobile application, created with the type "App". Its getters read the
 * identifier, name and version properties from the real object. launch, restart and install all
 * call the same "Launch" method with different integer behaviour codes. Each of these runs through
 * operationExecutionWrapper.executeWithEvents, while exists, highlight and getSnapshot throw
 * UnsupportedOperationException straight away.
 */
package com.hp.lft.sdk.internal.mobile;

import com.hp.lft.sdk.Description;
import com.hp.lft.sdk.GeneralLeanFtException;
import com.hp.lft.sdk.internal.ActionHelper;
import com.hp.lft.sdk.internal.LftAction;
import com.hp.lft.sdk.internal.LftFunc;
import com.hp.lft.sdk.internal.ReportMode;
import com.hp.lft.sdk.internal.TestObjectBase;
import com.hp.lft.sdk.mobile.Application;

import java.awt.image.RenderedImage;

class MobileApplication extends TestObjectBase implements Application {

    static final String MobileApplicationType = "App";

    /**
     * Codes passed as the restart argument of the "Launch" call: launch sends DO_NOT_RESTART (1)
     * and restart sends RESTART (2).
     */
    class RestartBehaviour {
        static final int DO_NOT_RESTART = 1;
        static final int RESTART = 2;
    }

    /**
     * Codes passed as the first, install argument of "Launch": launch and restart send
     * DO_NOT_INSTALL (1) and install sends INSTALL (2).
     */
    class InstallBehaviour {
        static final int DO_NOT_INSTALL = 1;
        static final int INSTALL = 2;
    }

    MobileApplication(Description description) throws GeneralLeanFtException {
        super(MobileApplicationType, description);
    }

    /**
     * Reads the "identifier" property as a String. This getter and the other two pass
     * ReportMode.ON_ERROR_ONLY, while the three Launch-based actions use the overload without a
     * report mode.
     */
    public String getIdentifier() throws GeneralLeanFtException {
        LftFunc<String> action = new LftFunc<String>() {
            @Override
            public String invoke() throws GeneralLeanFtException {
                return getRealObjectProperty("identifier", String.class);
            }
        };

        return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
    }

    public String getName() throws GeneralLeanFtException {
        LftFunc<String> action = new LftFunc<String>() {
            @Override
            public String invoke() throws GeneralLeanFtException {
                return getRealObjectProperty("name", String.class);
            }
        };

        return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
    }

    public String getVersion() throws GeneralLeanFtException {
        LftFunc<String> action = new LftFunc<String>() {
            @Override
            public String invoke() throws GeneralLeanFtException {
                return getRealObjectProperty("version", String.class);
            }
        };

        return operationExecutionWrapper.executeWithEvents(action, null, null, ReportMode.ON_ERROR_ONLY);
    }

    /**
     * Sends "Launch" with the arguments (1, 1), install code first and restart code second. The
     * final locals let the anonymous ActionHelper capture the values.
     */
    public void launch() throws GeneralLeanFtException {

        final int restartBehaviour = RestartBehaviour.DO_NOT_RESTART;
        final int installBehaviour = InstallBehaviour.DO_NOT_INSTALL;
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Launch", installBehaviour, restartBehaviour);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Makes the same call as launch but with restart code 2, giving the arguments (1, 2).
     */
    public void restart() throws GeneralLeanFtException {
        final int restartBehaviour = RestartBehaviour.RESTART;
        final int installBehaviour = InstallBehaviour.DO_NOT_INSTALL;
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Launch", installBehaviour, restartBehaviour);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Sends "Launch" with only the install code 2 and no restart argument, so this call has one
     * argument instead of two.
     */
    public void install() throws GeneralLeanFtException {
        final int installBehaviour = InstallBehaviour.INSTALL;
        LftAction action = new ActionHelper() {
            @Override
            public void invoke() throws GeneralLeanFtException {
                executeMethod("Launch", installBehaviour);
            }
        };

        operationExecutionWrapper.executeWithEvents(action, null, null);
    }

    /**
     * Throws the unchecked UnsupportedOperationException outside the execution wrapper instead of
     * a GeneralLeanFtException. The timeout overload, highlight and getSnapshot do the same.
     */
    @Override
    public boolean exists() throws GeneralLeanFtException {
        throw new UnsupportedOperationException("The exists method is not supported for this test object.");
    }

    @Override
    public boolean exists(Integer timeout) throws GeneralLeanFtException {
        throw new UnsupportedOperationException("The exists method is not supported for this test object.");
    }

    @Override
    public void highlight() throws GeneralLeanFtException {
        throw new UnsupportedOperationException("The highlight method is not supported for this test object.");
    }

    @Override
    public RenderedImage getSnapshot() throws GeneralLeanFtException {
        throw new UnsupportedOperationException("The getSnapshot method is not supported for this test object.");
    }

}
