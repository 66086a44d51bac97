/*
 * When the class loads, it passes the product event source and a DeviceInfoBuilder to
 * registry.a.n; the DeviceInfoBuilder wraps an IntCallback built with 1.
 */
package camera;

import cameraprovider.CameraProvider;

import app.helpers.EventSource;

import lambdas.IntCallback;

import androidx.camera.core.impl.l0_2;

import app.geocode.DeviceInfoBuilder;

import app.support2.ProductEventMapper;

public abstract class CameraInitializer {
    /**
     * Because the field is volatile, a value written by one thread is visible to every other
     * thread that reads it.
     */
    public static volatile CameraProvider instance;

    static {
        l0_2 registry = l0_2.c;
        EventSource eventSource = ProductEventMapper.getEventSource();
        IntCallback newCamera2Impl = new IntCallback(1);
        DeviceInfoBuilder lock = new DeviceInfoBuilder(newCamera2Impl);
        registry.a.n(eventSource, lock);
    }
}
