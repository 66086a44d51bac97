package app.sensors2;

/**
 * The latest x, y and z values of the accelerometer sensor. AccelerometerSensor reuses one instance for every
 * event and overwrites its values.
 */
public final class AccelerometerReading {
    private float x;
    private float y;
    private float z;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }
}
