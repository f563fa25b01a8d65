/*
 * Runs DownLoadRequest against a LocalServer that serves fixed bytes, and checks what a
 * DrawableResponseListener receives: PNG bytes arrive as a BitmapDrawable and other bytes yield no
 * drawable. download starts the request, then sleeps and idles the main looper in turns. This lets
 * posted callbacks run on the test thread until done is set or about five seconds have passed.
 */
package com.zero.common.http.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.transsion.core.CoreUtil;
import com.zero.common.LocalServer;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.http.callback.DrawableResponseListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding, which finds no image in other bytes
public class DownLoadRequestTest {

    static class Listener extends DrawableResponseListener {
        /**
         * Both callbacks set this, so the polling loop stops on success or on error alike.
         */
        boolean done;
        Drawable drawable;

        @Override
        public void onRequestSuccess(int statusCode, Drawable result) {
            drawable = result;
            done = true;
        }

        @Override
        protected void onRequestError(TAdErrorCode e) {
            done = true;
        }
    }

    private final Listener listener = new Listener();

    @Before
    public void setUp() {
        CoreUtil.init(RuntimeEnvironment.getApplication());
    }

    private void download(byte[] body) throws Exception {
        // try-with-resources closes the server after the wait, whether or not a callback arrived.
        try (LocalServer server = new LocalServer().answer("/img", 200, body)) {
            new DownLoadRequest().setUrl(server.url("/img")).setListener(listener).netRequestPreExecute();
            for (int waited = 0; waited < 5000 && !listener.done; waited += 10) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void imageBytesArriveAsADrawable() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // This writes a 3 by 2 image as PNG; seeing width 3 on the Bitmap shows the bytes were
        // decoded, not just wrapped.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        download(png.toByteArray());
        assertTrue(listener.drawable instanceof BitmapDrawable);
        assertEquals(3, ((BitmapDrawable) listener.drawable).getBitmap().getWidth());
    }

    @Test
    public void bytesThatAreNoImageArriveAsNull() throws Exception {
        download("not an image".getBytes(StandardCharsets.UTF_8));
        // The request still finishes, yet no drawable is recorded.
        assertTrue(listener.done);
        assertNull(listener.drawable);
    }
}
