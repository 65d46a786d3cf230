/*
 * Takes an input and an output byte array in one call.
 */
package fennobex;

public interface BlockPermutation {
   void permuteState(byte[] input, byte[] output);
}
