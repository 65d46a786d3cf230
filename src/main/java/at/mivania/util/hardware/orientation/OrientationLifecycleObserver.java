/*
 * Combines the xw callbacks with Android's SensorEventListener in one final class, so a single
 * object receives both kinds of calls; callbacks a, b and h pass the owner straight to static hf
 * methods.
 */
package at.mivania.util.hardware.orientation;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import fennobex.hf;
import fennobex.jm0;
import fennobex.xw;

// Lifecycle observer that also listens for accelerometer and magnetic field sensor events.
public final class OrientationLifecycleObserver implements xw, SensorEventListener
{
  @Override
  public final void a(final jm0 owner){
    hf.d(owner);
  }

  @Override
  public final void b(final jm0 owner){
    hf.a(owner);
  }

  @Override
  public final void c(final jm0 owner){
    throw null;
  }

  @Override
  public final void d(final jm0 owner){
    throw null;
  }

  @Override
  public final void g(final jm0 owner){
    throw null;
  }

  @Override
  public final void h(final jm0 owner){
    hf.c(owner);
  }

  @Override
  public final void onSensorChanged(final SensorEvent sensorEvent){
    // Readings from any sensor type other than these two match neither branch and are dropped.
    if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
      throw null;
    } else if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
      throw null;
    }
  }

  /**
   * Accuracy changes have no effect and nothing is stored.
   */
  @Override
  public final void onAccuracyChanged(final Sensor sensor, final int acc) {}

}
