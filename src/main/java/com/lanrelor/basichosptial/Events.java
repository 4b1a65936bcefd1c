package com.lanrelor.basichosptial;

/**
 * Bus events of the register and user screens.
 */
public class Events {

    /**
     * Posted when a sign-up or profile change went through.
     */
    public static class RegisterSuccessEvent {
    }

    /**
     * Posted when a department row is picked; the hosting activity opens the next screen.
     */
    public static class RegisterDepartEvent {
        public String deptCode;
        public String deptName;

        /**
         * Both go on as intent extras; the name becomes the title of the next screen.
         */
        public RegisterDepartEvent(String deptCode, String deptName) {
            this.deptCode = deptCode;
            this.deptName = deptName;
        }
    }
}
