package app.kalman.filter;

import ho0.a1_2;
import ho0.g_2;
import ho0.w0_2;

import pn0.o_2;
import pn0.u_2;

/**
 * Holder for the process model with public, mutable fields. KalmanFilter reads A, B, x0 and P0
 * only in its constructor, but re-reads Q on every predict.
 */
public class KalmanModelImpl implements KalmanModel {
    /**
     * 狀態轉移矩陣
     */
    public w0_2 transition;

    /**
     * 控制矩陣
     */
    public w0_2 controlMatrix;

    /**
     * 過程噪聲協方差矩陣
     */
    public w0_2 processNoise;

    /**
     * 初始狀態向量
     */
    public a1_2 initialState;

    /**
     * 初始協方差矩陣
     */
    public w0_2 initialCovariance;

    /**
     * 使用 double 值建立過程模型，不設初始狀態與初始協方差。
     *
     * @param transition      狀態轉移矩陣（A）
     * @param control         控制矩陣（B）
     * @param processNoise    過程噪聲協方差矩陣（Q）
     */
    public KalmanModelImpl(double[][] transition, double[][] control,
                           double[][] processNoise) throws u_2,
            o_2, pn0.b_2 {
        // Passing null for x0 and P0 makes the filter fall back to a zero state and an initial
        // covariance derived from Q.
        this(new ho0.e_2(transition), new ho0.e_2(control),
                new ho0.e_2(processNoise), null, null);
    }

    /**
     * 返回狀態轉移矩陣。
     */
    @Override
    public w0_2 getTransition() {
        return transition;
    }

    /**
     * 返回初始協方差矩陣。
     *
     * @return 初始協方差矩陣，可能為 {@code null}
     */
    @Override
    public ho0.w0_2 getInitialCovariance() {
        return initialCovariance;
    }

    /**
     * 返回過程噪聲協方差矩陣
     */
    @Override
    public w0_2 getProcessNoise() {
        return processNoise;
    }

    /**
     * 返回初始狀態向量，可能為 {@code null}
     */
    @Override
    public a1_2 getInitialState() {
        return initialState;
    }

    /**
     * 返回控制矩陣
     */
    @Override
    public w0_2 getControlMatrix() {
        return controlMatrix;
    }

    /**
     * 利用 double 值建立過程模型。
     *
     * @param transition        狀態轉移矩陣（A）
     * @param control           控制矩陣（B）
     * @param processNoise      過程噪聲協方差矩陣（Q）
     * @param initialState      初始估計狀態（x0）
     * @param initialCovariance 初始協方差（P0）
     */
    public KalmanModelImpl(double[][] transition, double[][] control,
                           double[][] processNoise, double[] initialState, double[][] initialCovariance)
            throws u_2, o_2, pn0.b_2 {
        // Every argument is wrapped, so this constructor never leaves x0 or P0 null and the filter
        // defaults never apply. B can be null only through the matrix constructor below.
        this(new ho0.e_2(transition), new ho0.e_2(control),
                new ho0.e_2(processNoise), new g_2(initialState),
                new ho0.e_2(initialCovariance));
    }

    /**
     * 利用矩陣值建立過程模型。
     *
     * @param transition             狀態轉移矩陣（A）
     * @param control                控制矩陣（B）
     * @param processNoise           過程噪聲協方差矩陣（Q）
     * @param initialState           初始估計狀態（x0）
     * @param initialErrorCovariance 初始協方差（P0）
     */
    public KalmanModelImpl(final w0_2 transition,
                           final w0_2 control, final w0_2 processNoise,
                           final a1_2 initialState,
                           final w0_2 initialErrorCovariance) {
        // The caller's objects are kept by reference, so any later change the caller makes to them
        // is visible through this model.
        this.transition = transition;
        this.controlMatrix = control;
        this.processNoise = processNoise;
        this.initialState = initialState;
        this.initialCovariance = initialErrorCovariance;
    }
}
