/*
 * Sets up a ConvolutionalCodec2 from fixed tables. Every instance passes the same three static
 * tables and the same constants to the superclass constructor, and the class adds no behaviour
 * beyond that constructor.
 */
package unnamed;

public class ConvolutionalCodec
  extends ConvolutionalCodec2
{
  
  /**
   * Each entry packs eight small values with BitPattern.pack. The constructor reads this field
   * each time it runs, so changing the array changes what every codec built afterwards receives.
   */
  public static int[] outputTable = new int[] { BitPattern.pack(1, 1, 1, 1, 1, 1, 1, 1), BitPattern.pack(1, 1, 1, 1, 1, 1, 0, 0), BitPattern.pack(1, 1, 1, 1, 1, 1, 1, 1), BitPattern.pack(1, 1, 1, 0, 1, 1, 1, 1), BitPattern.pack(1, 1, 1, 1, 1, 1, 1, 1), BitPattern.pack(1, 1, 1, 1, 1, 1, 1, 1), BitPattern.pack(3, 3, 3, 3, 3, 3, 3, 3), BitPattern.pack(3, 3, 1, 1, 1, 1, 1, 1), BitPattern.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPattern.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPattern.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPattern.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPattern.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPattern.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPattern.pack(2, 2, 2, 2, 2, 2, 2, 2), BitPattern.pack(2, 2, 2, 2, 2, 2, 2, 4), BitPattern.pack(5, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 6), BitPattern.pack(6, 6, 6, 6, 6, 6, 6, 0) };
  
  /**
   * Six packed entries of eight values each. The constructor wraps them in a BitPattern with the
   * same four parameters as the output table.
   */
  public static int[] stateTable = new int[] { BitPattern.pack(1, 0, 0, 0, 0, 0, 3, 1), BitPattern.pack(1, 1, 1, 1, 1, 1, 2, 2), BitPattern.pack(2, 2, 2, 2, 2, 1, 1, 0), BitPattern.pack(4, 1, 0, 0, 1, 1, 1, 1), BitPattern.pack(1, 1, 5, 1, 1, 1, 2, 1), BitPattern.pack(1, 1, 0, 0, 0, 0, 0, 0) };
  
  /**
   * Passed to the superclass as a plain array, not wrapped in a BitPattern.
   */
  public static int[] rateTable = new int[] { 0, 1, 1, 1, 1, 1, 2 };
  
  public ConvolutionalCodec()
  {
    // The output and state tables get identical BitPattern parameters (3, 7, 2, 15). The rate
    // table goes in alongside the value 7 and the CONVOLUTIONAL kind.
    super(new BitPattern(3, 7, 2, 15, outputTable), 7, new BitPattern(3, 7, 2, 15, stateTable), rateTable, CodeKind.CONVOLUTIONAL);
  }
}
