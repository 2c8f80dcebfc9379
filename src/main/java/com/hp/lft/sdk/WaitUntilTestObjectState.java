package com.hp.lft.sdk;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Utility class to wait until TestObject enter specified condition
 * This component helps to perform actions that relate to application asynchronous behaviors
 */

public class WaitUntilTestObjectState {

    private static final long DEFAULT_TIMEOUT = 20000;

    /**
     * Waits until the specified evaluate condition is true for a test object
     *
     * @param testObject The test object to wait on
     * @param evaluator the evaluator that contains the condition to wait until meets
     * @param totalTimeOutInMilliseconds amount of time to wait
     * @return true if the condition is achieved, false otherwise
     * @param <T> type of test object
     * @throws GeneralLeanFtException
     */
    public static <T extends TestObject> boolean waitUntil(T testObject, WaitUntilEvaluator<T> evaluator, long
            totalTimeOutInMilliseconds) throws GeneralLeanFtException {
        // Runs the polling loop on its own thread so the caller can stop waiting at the deadline.
        CancelableFutureTask task = new CancelableFutureTask(new CallableEvaluator<>(testObject, evaluator));

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
        // The thread ends once the polling loop does, so it never keeps the JVM alive.
        executor.shutdown();
        try {
            try {
                // Blocks at most the given time, e.g. 20000 ms for the default overload.
                return task.get(totalTimeOutInMilliseconds, TimeUnit.MILLISECONDS);
            } catch (ExecutionException e) {
                // The evaluator's own exception is rethrown unwrapped; any other failure is
                // wrapped.
                if (e.getCause() instanceof GeneralLeanFtException) {
                    throw (GeneralLeanFtException) e.getCause();
                } else {
                    throw new GeneralLeanFtException("Test object evaluator failed with exception", e);
                }
            } catch (InterruptedException | TimeoutException e) {
                // a timeout or interruption is reported as the condition not being met, and an
                // interruption stays set on the calling thread
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
            }

            return false;
        } finally {
            // Always cancels so the polling loop stops after a timeout, interruption or error.
            task.cancel(true);
        }
    }

    /**
     * Waits until the specified evaluate condition is true for a test object
     *
     * @param testObject The test object to wait on
     * @param evaluator the evaluator that contains the condition to wait until meets
     * @return true if the condition is achieved, false otherwise
     * @param <T> type of test object
     * @throws GeneralLeanFtException
     */
    public static <T extends TestObject> boolean waitUntil(T testObject, WaitUntilEvaluator<T> evaluator) throws GeneralLeanFtException{
        return waitUntil(testObject, evaluator, DEFAULT_TIMEOUT);
    }

    interface CancelableCallable <T> extends Callable <T>{
        void cancel();
    }

    static class CancelableFutureTask extends FutureTask<Boolean> {
        private final CancelableCallable<Boolean> callable;

        public CancelableFutureTask(CancelableCallable<Boolean> callable) {
            super(callable);
            this.callable = callable;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Sets the evaluator's flag first, so the loop also stops at its next check even if
            // interruption is ignored.
            callable.cancel();
            return super.cancel(mayInterruptIfRunning);
        }

    }

    static class CallableEvaluator<T extends TestObject> implements CancelableCallable<Boolean> {
        private final T testObject;
        private final WaitUntilEvaluator<T> evaluator;

        private boolean cancelled = false;

        public CallableEvaluator(T testObject, WaitUntilEvaluator<T> evaluator) {
            this.testObject = testObject;
            this.evaluator = evaluator;
        }

        @Override
        public Boolean call() throws Exception {
            // Pause between evaluations, in milliseconds.
            int waitInterval = 500;

            if(cancelled){
                return false;
            }

            // The first check runs immediately, with no initial delay.
            boolean result = evaluator.evaluate(testObject);

            if(result){
                return true;
            }

            while(!result && !cancelled){

                Thread.sleep(waitInterval);

                // Re-checks after sleeping so a cancel during the sleep skips the next evaluation.
                if(!cancelled){
                    result = evaluator.evaluate(testObject);
                }
            }

            return result;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    /**
     * Evaluate is called repeatedly until it returns true or the wait is cancelled.
     */
    public interface WaitUntilEvaluator<T extends TestObject> {
        boolean evaluate(T testObject) throws GeneralLeanFtException;
    }
}
