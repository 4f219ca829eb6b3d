/*
 * Flutter activity that attaches the pay and location plugins to the engine's binary messenger
 * when the engine is configured. It then forwards permission answers and activity results to the
 * location plugin.
 */
package app;

import android.content.Intent;

import flutter.location.LocationPlugin;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;

import flutter.pay.PayPlugin;

/**
 * The app's launcher activity: it creates the app's plugins on the engine's binary messenger.
 */
public class MainActivity extends FlutterActivity {
    private LocationPlugin locationPlugin;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        new PayPlugin(flutterEngine.getDartExecutor().getBinaryMessenger(), this);
        // Kept in a field because both result callbacks below forward to it, so those callbacks
        // expect the engine to have been configured first. The pay plugin gets no forwarding and
        // is not kept.
        locationPlugin = new LocationPlugin(flutterEngine.getDartExecutor().getBinaryMessenger(), this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The superclass handles the result before the location plugin sees it.
        locationPlugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        locationPlugin.onActivityResult(requestCode, resultCode, data);
    }
}
