// Stand-in for the UI toolkit's sort helpers: sort the first n elements through java.util.Arrays.
package oracle.bali.share.sort;

import java.util.Arrays;
import java.util.Comparator;

public class Sort
{
  /** Sorts a[0..n) ascending, or descending when ascending is false. */
  public static void qSort(int[] a, int n, boolean ascending)
  {
    Arrays.sort(a, 0, n);
    if (!ascending)
    {
      for (int i = 0, j = n - 1; i < j; i++, j--)
      {
        int t = a[i];
        a[i] = a[j];
        a[j] = t;
      }
    }
  }

  /** Sorts a[0..n) in the comparator's order. */
  public static void qSort(Object[] a, int n, Comparator<Object> comparator)
  {
    Arrays.sort(a, 0, n, comparator);
  }
}
