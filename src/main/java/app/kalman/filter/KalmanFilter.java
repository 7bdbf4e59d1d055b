package app.kalman.filter;

import ho0.a1_2;
import ho0.g1_2;
import ho0.g_2;
import ho0.i0_2;
import ho0.j0_2;
import ho0.k_2;
import ho0.n0_2;
import ho0.w0_2;

import pn0.u_2;

import xp0.w_2;

/**
 * Kalman 濾波器實作。
 * <p>
 * 此類別使用的矩陣維度如下表：
 * <pre>
 * <strong>Matrix</strong> <strong>Dimension</strong>
 * A                  stateDim x stateDim
 * B                  stateDim x controlDim
 * Q                  stateDim x stateDim
 * H                  measDim x stateDim
 * R                  measDim x measDim
 * </pre>
 * <p>
 * 其中 stateDim、measDim 和 controlDim 分別是狀態向量、測量向量和控制向量的維度。
 * </p>
 * <p>
 * 處理分為兩個步驟：<br/>
 * <b>預測：</b><br/>
 * <pre>
 * x^ = A * x
 * P  = A * P * TRANS(A) + Q</pre>
 * 其中 A 是狀態轉移矩陣，Q 是過程噪聲協方差矩陣。
 * <p>
 * <b>校正（更新）：</b><br/>
 * <pre>
 * y  = z - H * x^
 * S  = R + H * P * TRANS(H)
 * K  = P * TRANS(H) * INV(S)
 * x  = x^ + K * y
 * P  = (I - K * H) * P
 * </pre>
 * 其中 z 為測量向量，R 為測量噪聲協方差矩陣。
 * </p>
 */
public class KalmanFilter {
    /**
     * 過程模型。
     */
    public final KalmanModel model;

    /**
     * 測量模型。
     */
    public final MeasurementModel measurementModel;

    /**
     * 狀態轉移矩陣。
     */
    public w0_2 transitionMatrix;

    /**
     * 狀態轉移矩陣的轉置。
     */
    public w0_2 transitionTranspose;

    /**
     * 控制矩陣。
     */
    public w0_2 controlMatrix;

    /**
     * 測量矩陣。
     */
    public w0_2 measurementMatrix;

    /**
     * 測量矩陣的轉置。
     */
    public w0_2 measurementTranspose;

    /**
     * 狀態估計向量。
     */
    public a1_2 state;
    /**
     * 誤差協方差矩陣。
     */
    public w0_2 covariance;

    /**
     * 使用給定的過程模型與測量模型建立 Kalman 濾波器。
     *
     * @param process     過程模型
     * @param measurement 測量模型
     */
    public KalmanFilter(KalmanModel process,
                        MeasurementModel measurement) throws u_2, n0_2,
            pn0.b_2, i0_2 {
        // A, B and H are captured once below. Reassigning them in the models afterwards has no
        // effect here, while Q and R are fetched again on every predict and correct.
        w_2.c(process);
        w_2.c(measurement);

        model = process;
        measurementModel = measurement;

        transitionMatrix = model.getTransition();
        w_2.c(transitionMatrix);

        // 預先計算轉置，供 predict 使用
        transitionTranspose = transitionMatrix.g();

        // 控制矩陣為 null 時使用空矩陣
        if (model.getControlMatrix() == null) {
            controlMatrix = new ho0.e_2();
        } else {
            controlMatrix = model.getControlMatrix();
        }

        measurementMatrix = measurementModel.getMeasurement();
        w_2.c(measurementMatrix);

        // 預先計算轉置，供 correct 使用
        measurementTranspose = measurementMatrix.g();

        w0_2 processNoise = model.getProcessNoise();
        w_2.c(processNoise);

        ho0.c_2 measNoise = measurementModel.getMeasurementNoise();
        w_2.c(measNoise);

        // 未提供初始狀態時使用零向量
        if (model.getInitialState() == null) {
            state = new g_2(transitionMatrix.u());
        } else {
            state = model.getInitialState();
        }

        // 檢查狀態向量的維度
        if (transitionMatrix.u() != state.k()) {
            throw new pn0.b_2(transitionMatrix.u(), state.k());
        }

        // 初始化誤差協方差矩陣
        if (model.getInitialCovariance() == null) {
            covariance = processNoise.copy();
        } else {
            covariance = model.getInitialCovariance();
        }

        // 狀態轉移矩陣必須為方陣
        if (!transitionMatrix.E()) {
            throw new n0_2(transitionMatrix.W(), transitionMatrix.u());
        }

        // 檢查控制矩陣的維度
        if (controlMatrix != null
                && controlMatrix.W() > 0
                && controlMatrix.u() > 0
                && controlMatrix.W() != transitionMatrix.W()) {
            throw new i0_2(controlMatrix.W(),
                    controlMatrix.u(), transitionMatrix.W(), controlMatrix
                    .u());
        }

        // 檢查過程噪聲協方差矩陣的維度
        j0_2.c(transitionMatrix, processNoise);

        // 檢查測量矩陣的維度
        if (measurementMatrix.u() != transitionMatrix.W()) {
            throw new i0_2(measurementMatrix.W(), measurementMatrix
                    .u(), measurementMatrix.W(),
                    transitionMatrix.W());
        }

        // R is checked only against H, and only here. A different R put into the measurement model
        // later is not re-checked.
        if (measNoise.W() != measurementMatrix.W()) {
            throw new i0_2(measNoise.W(), measNoise.u(),
                    measurementMatrix.W(), measNoise.u());
        }
    }

    /**
     * 以測量值校正狀態估計與誤差協方差。
     *
     * @param z 測量向量
     */
    public void correct(final a1_2 z) throws u_2, pn0.b_2,
            g1_2 {
        // Order matters below. y and K use the predicted x and P, then x is replaced. P is updated
        // last because it needs the new K together with the old P.
        w_2.c(z);
        // 檢查測量向量的維度
        if (z.k() != measurementMatrix.W()) {
            // Thrown before anything is changed, so a wrongly sized z leaves x and P as they were.
            throw new pn0.b_2(z.k(), measurementMatrix.W());
        }

        // 計算創新協方差矩陣
        // S = H * P * H' + R
        w0_2 s = ((measurementMatrix.E0(covariance))
                .E0(measurementTranspose))
                .M0(measurementModel.getMeasurementNoise());
        // 計算創新（預測殘差）
        // y = z - H * x^
        a1_2 innovation = z.W(measurementMatrix.k1(state));

        // 計算 Kalman 增益，以 S 的分解求解而非直接求逆
        // K = P * H' * INV(S)
        w0_2 kalmanGain = new k_2(s).d()
                .c(measurementMatrix.E0(covariance.g())).g();

        // 更新估計狀態
        // x = x^ + K * y
        state = state.a(kalmanGain.k1(innovation));

        // 更新誤差協方差矩陣
        // P = (I - K * H) * P
        covariance = j0_2.t(kalmanGain.W()).D0(kalmanGain.E0(measurementMatrix))
                .E0(covariance);
    }

    /**
     * 以 double 陣列作為測量值執行校正。
     *
     * @param z 測量向量
     * @see #correct(a1_2)
     */
    public void correctArray(final double[] z) throws u_2,
            pn0.b_2, g1_2 {
        correct(new g_2(z, false));
    }

    /**
     * 返回誤差協方差矩陣的資料陣列。
     */
    public double[][] getCovarianceArray() {
        return covariance.getData();
    }

    /**
     * 返回誤差協方差矩陣的副本。
     */
    public w0_2 getCovarianceCopy() {
        return covariance.copy();
    }

    /**
     * 返回測量向量的維度。
     *
     * @return 測量維度
     */
    public int getMeasurementDimension() {
        return measurementMatrix.W();
    }

    /**
     * 返回狀態向量的維度。
     *
     * @return 狀態維度
     */
    public int getStateDimension() {
        return state.k();
    }

    /**
     * 返回狀態估計值的陣列。
     *
     * @return 狀態值
     */
    public double[] getStateArray() {
        return state.X();
    }

    /**
     * 返回狀態估計向量的副本。
     */
    public a1_2 getStateCopy() {
        return state.l();
    }

    /**
     * 不帶控制輸入執行預測。
     */
    public void predict() {
        // predict declares no exception, so pn0.b_2 must be unchecked. With a null u, both the
        // control size check and the B * u term are skipped.
        predictWithControl(null);
    }

    /**
     * 以控制向量執行預測。
     *
     * @param u 控制向量；{@code null} 表示無控制輸入
     */
    public void predictWithControl(a1_2 u) throws pn0.b_2 {
        // 檢查控制向量的維度
        if (u != null && u.k() != controlMatrix.u()) {
            // Checked before x is touched, so a wrongly sized u leaves the state unchanged.
            throw new pn0.b_2(u.k(), controlMatrix.u());
        }

        // 預測估計狀態
        // x^ = A * x
        state = transitionMatrix.k1(state);

        // 加上控制輸入
        // x^ = x^ + B * u
        if (u != null) {
            state = state.a(controlMatrix.k1(u));
        }

        // 預測誤差協方差矩陣
        // P = A * P * A' + Q
        w0_2 u0 = (transitionMatrix.E0(covariance))
                .E0(transitionTranspose);
        // Q comes from the model on each call, unlike A, which was fixed in the constructor. The
        // state and covariance steps use separate inputs, so their order here does not matter.
        covariance = u0.M0(model.getProcessNoise());
    }

    /**
     * 以 double 陣列作為控制向量執行預測。
     *
     * @param u 控制向量
     */
    public void predictWithControlArray(final double[] u)
            throws pn0.b_2 {
        predictWithControl(new g_2(u, false));
    }
}
