package app.kalman.filter;

import ho0.a1_2;
import ho0.w0_2;

/**
 * 與 Kalman 濾波器相關的過程模型。
 * <p>
 * 描述系統狀態如何隨時間變化，供濾波器的預測階段使用。
 */
public interface KalmanModel {
    /**
     * 返回狀態轉移矩陣（A 矩陣）。<br/>
     * <pre>
     *     x_k = A x_(k-1) + B u_(k-1)
     * </pre>
     *
     * @return 狀態轉移矩陣；不能是 {@code null}
     */
    w0_2 getTransition();

    /**
     * 返回過程噪聲協方差矩陣（Q 矩陣）。<br/>
     *
     * @return 協方差矩陣；不能是 {@code null}
     */
    ho0.w0_2 getProcessNoise();

    /**
     * 返回可選的控制矩陣（B 矩陣）。
     *
     * @return 控制矩陣；可以是 {@code null}，此時濾波器使用空矩陣
     */
    w0_2 getControlMatrix();

    /**
     * 返回初始誤差協方差矩陣。
     *
     * @return 初始協方差矩陣或 {@code null}；
     * 如果是 {@code null}，則濾波器使用過程噪聲矩陣的副本
     */
    w0_2 getInitialCovariance();

    /**
     * 返回初始狀態向量。
     *
     * @return 初始狀態或 {@code null}；
     * 如果是 {@code null}，則使用零向量
     */
    a1_2 getInitialState();
}
