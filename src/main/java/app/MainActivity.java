package app;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import flutter.pay.PayPlugin;

/**
 * The app's launcher activity: it creates the app's plugins on the engine's binary messenger.
 */
public class MainActivity extends FlutterActivity {
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        new PayPlugin(flutterEngine.getDartExecutor().getBinaryMessenger(), this);
    }
}
