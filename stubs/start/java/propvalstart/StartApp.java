package propvalstart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.welnovan.propval.R;
import com.welnovan.propval.activity.Login;
import com.welnovan.propval.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.time.Duration;

import propvalstub.StubServer;

/**
 * Host glue, the device's part: starts the stub server, launches the app's launcher activity
 * (SplashScreen) under Robolectric, lets the splash delay pass, prints the activity it lands on
 * and saves a PNG of that screen. Arguments: [mobile password] to sign in through Login first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) throws Exception {
        // The test below runs in Robolectric's own class loader: hand the sign-in over as a setting.
        System.setProperty("start.signin", String.join(" ", args));
        StubServer server = StubServer.start(0, new File("stubs/server/data.json"));
        System.setProperty("propval.api", server.baseUrl());
        // the firm's file host for the receipts, on port 443 of this machine (stubs/start/hosts maps its names here)
        server.https(InetAddress.getLoopbackAddress(), new File(System.getProperty("javax.net.ssl.trustStore")));
        Result result = JUnitCore.runClasses(StartApp.class);
        for (org.junit.runner.notification.Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        String[] signIn = System.getProperty("start.signin", "").trim().split(" ");
        if (signIn.length == 2) {
            Activity login = Robolectric.buildActivity(Login.class).setup().get();
            ((EditText) login.findViewById(R.id.et_mobile)).setText(signIn[0]);
            ((EditText) login.findViewById(R.id.et_password)).setText(signIn[1]);
            login.findViewById(R.id.btn_login).performClick();
            settle(3000);
        }
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity landed = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        settle(3000);
        System.out.println("Landed on: " + landed.getClass().getSimpleName());

        View root = landed.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getPath());
    }

    /** Lets server answers arrive and run on the main looper. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
