/*
 * Sends EventRequest calls to a LocalServer and checks how a ResponseBaseListener learns the
 * outcome. A 200 body arrives as a string through onServerRequestSuccess, a 503 arrives through
 * onRequestError with that code, and a cancelled request reports nothing. await drives the main
 * looper until the listener holds a status or an error, and each callback notes whether it ran on
 * the main looper.
 */
package com.zero.common.http.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zero.common.LocalServer;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.http.callback.ResponseBaseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class EventRequestTest {

    /** The caller's listener, built on the main looper. */
    static class Listener extends ResponseBaseListener {
        /**
         * status stays null until the string success callback runs, which is how await and the
         * tests tell a success from no answer.
         */
        Integer status;
        String body;
        TAdErrorCode error;
        boolean onMainLooper;

        @Override
        public void onServerRequestSuccess(int statusCode, String data) {
            status = statusCode;
            body = data;
            // Robolectric runs main-looper tasks on the test thread when idle is called, so this
            // is true when the request posted its result to the main looper.
            onMainLooper = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onServerRequestSuccess(int statusCode, byte[] data) {
        }

        @Override
        protected void onRequestError(TAdErrorCode e) {
            error = e;
            onMainLooper = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    /** Runs the main looper until the listener hears something, or the time is up. */
    static void await(Listener listener, long millis) throws InterruptedException {
        // The loop polls in 10 ms steps, and idling the main looper on each step lets callbacks
        // posted there run before the next check.
        for (long waited = 0; waited < millis && listener.status == null && listener.error == null; waited += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void statusAndBodyReachTheListenerOnItsLooper() throws Exception {
        try (LocalServer server = new LocalServer().answer("/log", 200, "ok".getBytes(StandardCharsets.UTF_8))) {
            Listener listener = new Listener();
            new EventRequest().setUrl(server.url("/log")).setListener(listener).netRequestPreExecute();
            await(listener, 5000);
            assertEquals(Integer.valueOf(200), listener.status);
            assertEquals("ok", listener.body);
            assertTrue(listener.onMainLooper);
        }
    }

    @Test
    public void errorStatusReachesOnRequestError() throws Exception {
        try (LocalServer server = new LocalServer().answer("/gone", 503, new byte[0])) {
            Listener listener = new Listener();
            new EventRequest().setUrl(server.url("/gone")).setListener(listener).netRequestPreExecute();
            await(listener, 5000);
            assertEquals(503, listener.error.getErrorCode());
            // An error status goes only to onRequestError, and no success status is recorded.
            assertNull(listener.status);
            assertTrue(listener.onMainLooper);
        }
    }

    @Test
    public void cancelledRequestDeliversNothing() throws Exception {
        try (LocalServer server = new LocalServer().answer("/log", 200, "ok".getBytes(StandardCharsets.UTF_8))) {
            Listener listener = new Listener();
            EventRequest request = new EventRequest().setUrl(server.url("/log")).setListener(listener);
            request.netRequestPreExecute();
            request.cancelRequest();
            // The server still receives the request after cancelRequest, so what is checked is
            // that cancelling stops delivery: after a further 500 ms neither callback has run.
            assertNotNull(server.next(5000));
            await(listener, 500);
            assertNull(listener.status);
            assertNull(listener.error);
        }
    }
}
