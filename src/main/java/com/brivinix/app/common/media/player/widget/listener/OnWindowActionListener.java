package com.brivinix.app.common.media.player.widget.listener;

import androidx.media3.ui.PlayerView;

/**
 * 悬浮播放器动作监听接口
 */
public interface OnWindowActionListener {
  /**
   * 移动事件
   *
   * @param x 移动位置x
   * @param y 位置坐标y
   */
  void onMove(float x, float y);

  /**
   * 注销时调用
   */
  void onClose();

  /**
   * 点击事件
   *
   * @param v     播放器视图
   * @param param 点击额外回调参数
   */
  void onClick(PlayerView v, Object param);
}
