package app.kalman.filter;

import ho0.w0_2;

import pn0.o_2;
import pn0.u_2;

/**
 * {@link MeasurementModel} 的默認實現
 */
public class MeasurementModelImpl implements MeasurementModel {
    /**
     * 測量矩陣（H 矩陣）
     */
    public w0_2 measurement;

    /**
     * 測量噪聲協方差矩陣 (R 矩陣)
     */
    public w0_2 measurementNoise;

    /**
     * 以 double 值創建測量模型。<br/>
     * <p>
     * H 的形狀為 (measDim, stateDim)，R 矩陣的形狀為 (measDim, measDim)
     *
     * @param measMatrix 用於將狀態轉換為測量值的 H 矩陣
     * @param measNoise  R 矩陣測量噪聲協方差
     */
    public MeasurementModelImpl(double[][] measMatrix, double[][] measNoise) throws u_2,
            o_2, pn0.b_2 {
        // Sizes are not compared here; H and R are checked against the process model only when a
        // KalmanFilter is built from this model.
        this(new ho0.e_2(measMatrix), new ho0.e_2(measNoise));
    }

    /**
     * 返回測量矩陣。
     */
    @Override
    public ho0.w0_2 getMeasurement() {
        return measurement;
    }

    /**
     * 返回測量噪聲協方差矩陣。
     */
    @Override
    public w0_2 getMeasurementNoise() {
        return measurementNoise;
    }

    /**
     * 以矩陣值創建測量模型。<br/>
     *
     * @param measMatrix 用於將狀態轉換為測量值的 H 矩陣
     * @param measNoise  R 矩陣測量噪聲協方差
     */
    public MeasurementModelImpl(final ho0.w0_2 measMatrix,
                                final w0_2 measNoise) {
        // Stored by reference. The filter reads H only once, in its constructor. It re-reads R on
        // every correct, so reassigning measurementNoise later still takes effect.
        measurement = measMatrix;
        measurementNoise = measNoise;
    }
}
