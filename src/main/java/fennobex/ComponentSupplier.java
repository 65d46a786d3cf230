/*
 * One no-argument method that returns an untyped Object.
 */
package fennobex;

public interface ComponentSupplier {
   Object zzd();
}
