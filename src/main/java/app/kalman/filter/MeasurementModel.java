package app.kalman.filter;

import ho0.w0_2;

/**
 * 與 Kalman 濾波器關聯的測量模型。
 * <p>
 * Measurement Model 用於 Kalman 濾波器的更新階段。
 * 它有兩個元件，一是用於將估計狀態向量轉換為測量域的測量矩陣，
 * 另一個是表示測量中錯誤的測量噪聲矩陣。
 */
public interface MeasurementModel {
    /**
     * 返回將狀態估計值轉換為測量值的測量矩陣（H 矩陣）。
     *
     * @return 測量矩陣，不能為 {@code null}
     */
    ho0.w0_2 getMeasurement();

    /**
     * 返回測量噪聲協方差矩陣（R 矩陣）。
     *
     * @return 兩個維度都等於測量維度的矩陣，不能為 {@code null}
     */
    ho0.w0_2 getMeasurementNoise();
}
