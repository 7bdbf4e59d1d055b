// Stand-in for the WuKongIM Android SDK (com.xinbida.wukongim), which no registry here serves.
package com.xinbida.wukongim;

import com.xinbida.wukongim.entity.WKChannel;

import java.util.HashMap;
import java.util.Map;

/** Holds the channels the app fetched; fetchChannelInfo asks the app's channel-info listener for one. */
public class ChannelManager {
    public interface IGetChannelInfo {
        WKChannel onGetChannelInfo(String channelID, byte channelType, com.xinbida.wukongim.interfaces.IChannelInfoListener listener);
    }

    public interface IRefreshChannelAvatar {
        void onRefreshChannelAvatar(String channelID, byte channelType);
    }

    private final Map<String, WKChannel> channels = new HashMap<>();
    private IGetChannelInfo getChannelInfo;
    private IRefreshChannelAvatar refreshAvatar;

    static String key(String id, byte type) {
        return type + "/" + id;
    }

    public synchronized WKChannel getChannel(String channelID, byte channelType) {
        return channels.get(key(channelID, channelType));
    }

    public void saveOrUpdateChannel(WKChannel channel) {
        if (channel == null || channel.channelID == null) return;
        WKChannel old;
        synchronized (this) {
            old = channels.put(key(channel.channelID, channel.channelType), channel);
        }
        IRefreshChannelAvatar listener = refreshAvatar;
        if (old != null && listener != null && !java.util.Objects.equals(old.avatar, channel.avatar)) {
            WKIM.getInstance().onMain(() -> listener.onRefreshChannelAvatar(channel.channelID, channel.channelType));
        }
    }

    /** Sets the avatar's cache key (a new key makes image loaders fetch the avatar again). */
    public void updateAvatarCacheKey(String channelID, byte channelType, String cacheKey) {
        WKChannel channel = getChannel(channelID, channelType);
        if (channel != null) channel.avatarCacheKey = cacheKey;
    }

    /** Asks the app for the channel's info; the channel it gives back is kept. */
    public void fetchChannelInfo(String channelID, byte channelType) {
        WKIM.getInstance().getMsgManager().openChannel(channelID, channelType);
        IGetChannelInfo source = getChannelInfo;
        if (source == null) return;
        WKChannel now = source.onGetChannelInfo(channelID, channelType, this::saveOrUpdateChannel);
        saveOrUpdateChannel(now);
    }

    public void addOnGetChannelInfoListener(IGetChannelInfo listener) {
        getChannelInfo = listener;
    }

    /** Told when a saved channel comes with another avatar than before. */
    public void addOnRefreshChannelAvatar(IRefreshChannelAvatar listener) {
        refreshAvatar = listener;
    }

    synchronized void clear() {
        channels.clear();
    }
}
