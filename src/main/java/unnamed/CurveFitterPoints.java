/*
 * Collects integer-x, float-y sample points in growable parallel arrays and fits a CurveFit
 * through them, which interpolate and interpolateDerivative then query. buildCurve must run after
 * the points are added and before either query. It sorts the points by x, keeps one point per
 * distinct x, and scales x by 0.01 before fitting.
 */
package unnamed;

import androidx.constraintlayout.motion.utils.CurveFit;

import java.text.DecimalFormat;
import java.util.Arrays;

public abstract class CurveFitterPoints {
	public String label;
	public int[] xValues = new int[10];
	public float[] yValues = new float[10];
	public int pointCount;

	public CurveFit curve;

	/** Value of the fitted curve at x.
	 */
	public float interpolate(float x) {
		return (float) curve.getPos(x, 0);
	}

	/** Slope of the fitted curve at x.
	 */
	public float interpolateDerivative(float x) {
		return (float) curve.getSlope(x, 0);
	}

	public void addPoint(int x, float y) {
		// Doubles both arrays together when they are full: the 11th point grows the capacity from
		// 10 to 20.
		if (xValues.length < pointCount + 1) {
			xValues = Arrays.copyOf(xValues, xValues.length * 2);
			yValues = Arrays.copyOf(yValues, yValues.length * 2);
		}
		xValues[pointCount] = x;
		yValues[pointCount] = y;
		pointCount++;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void buildCurve(int curveStyle) {
		// With no points the curve is left as it was, which may still be null.
		if (pointCount == 0) {
			return;
		}
		PointSorter.sortPoints(xValues, yValues, 0, pointCount - 1);

		// count the distinct x values
		int nDups = 1;
		for (int i = 1; i < pointCount; i++) {
			if (xValues[i - 1] != xValues[i]) {
				nDups++;
			}
		}

		double[] tempx = new double[nDups];
		double[][] tempy = new double[nDups][1];
		int k = 0;
		// For a repeated x only the first y after sorting is kept. The sort is not stable, so that
		// need not be the first point added.
		for (int i = 0; i < pointCount; i++) {
			if (i > 0 && xValues[i] == xValues[i - 1]) {
				continue;
			}
			// x is fitted in hundredths, so 250 becomes 2.5.
			tempx[k] = xValues[i] * 0.01;
			tempy[k][0] = yValues[i];
			k++;
		}

		curve = CurveFit.get(curveStyle, tempx, tempy);
	}

	@Override
	public String toString() {

		String str = label;
		DecimalFormat df = new DecimalFormat("##.##");
		for (int i = 0; i < pointCount; i++) {
			str += "[" + xValues[i] + " , " + df.format(yValues[i]) + "] ";
		}
		return str;
	}

	public static class PointSorter {
		/**
		 * 非递归快速排序,按 x 值排序,y 值随之交换
		 */
		public static void sortPoints(int[] arrX, float[] arrY, int low, int high) {
			// An explicit stack of bounds replaces recursion. Each range is pushed high first, so
			// low is popped first.
			int[] stack = new int[arrX.length + 10];
			int top = 0;

			stack[top++] = high;
			stack[top++] = low;

			while (top > 0) {
				low = stack[--top];
				high = stack[--top];

				if (low < high) {

					int p = partition(arrX, arrY, low, high);

					if (low < p - 1) {
						stack[top++] = p - 1;
						stack[top++] = low;
					}
					if (p + 1 < high) {
						stack[top++] = high;
						stack[top++] = p + 1;
					}
				}
			}
		}

		public static int partition(int[] arr, float[] arrY, int low, int high) {
			int pivot = arr[high];
			int i = low;

			for (int j = low; j < high; j++) {
				if (arr[j] <= pivot) {
					swapPoints(arr, arrY, i, j);
					i++;
				}
			}

			swapPoints(arr, arrY, i, high);
			return i;
		}

		public static void swapPoints(int[] arr, float[] arrY, int i, int j) {
			int tem = arr[i];
			arr[i] = arr[j];
			arr[j] = tem;

			float temY = arrY[i];
			arrY[i] = arrY[j];
			arrY[j] = temY;
		}
	}
}
