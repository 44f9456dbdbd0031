/*
 * Singleton that queues channel stats events and packs them into size-limited batches for upload
 * while an upload window is open. setUploadInterval opens the window for at most seven days from
 * its start. shouldUpload closes it once that time has passed, and nothing is collected again
 * until the interval is set anew. collectPacket chooses a limit of 375 off Wi-Fi or 750 on Wi-Fi,
 * and buildPacket takes entries from the newest end of the shared StatsStore, removing each one it
 * uses. init must run before the packet builders, since they read serviceContext.
 */
package com.xiaomi.stats;

import com.xiaomi.channel.commonutils.network.NetworkStatus;
import com.xiaomi.channel.commonutils.stats.StatsStore;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.PushHelper;
import com.xiaomi.push.service.TaskScheduler;
import com.xiaomi.push.thrift.ChannelStatsType;
import com.xiaomi.push.thrift.StatsEvent;
import com.xiaomi.push.thrift.StatsEvents;
import com.xiaomi.smack.Connection;
import com.xiaomi.smack.util.NetworkUtils2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.apache.thrift.protocol.l;

public class StatsCollector {
    /**
     * Set only by setUploadInterval and cleared only by checkExpired.
     */
    private boolean enabled = false;
    private StatsStore statsStore = StatsStore.getInstance();
    private String packageName;
    private int uploadIntervalMs;
    /**
     * Start of the current window in milliseconds, or 0 while no window is running.
     */
    private long startTime;
    private ServiceContext serviceContext;

    private StatsEvent convertStat(StatsStore.Entry stat) {
        // an entry without a value already carries a complete event
        if (stat.value == 0) {
            if (stat.payload instanceof StatsEvent) {
                return (StatsEvent) stat.payload;
            }
            // A value-0 entry whose payload is not a StatsEvent yields null, and buildPacket then
            // removes it without sending anything.
            return null;
        }
        StatsEvent packet = newStatPacket();
        packet.setType(ChannelStatsType.CHANNEL_STATS_COUNTER.getValue());
        packet.setValue(stat.value);
        packet.setAnnotation(stat.annotation);
        return packet;
    }

    public static StatsCollector getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private StatsEvents buildPacket(int maxSize) {
        List<StatsEvent> packets = new ArrayList<>();
        StatsEvents batch = new StatsEvents(this.packageName, packets);
        // The network operator is attached only when the device is not on Wi-Fi.
        if (!NetworkStatus.isWifi(this.serviceContext.context)) {
            batch.setOperator(PushHelper.getNetworkOperator(this.serviceContext.context));
        }

        org.apache.thrift.transport.b buffer = new org.apache.thrift.transport.b(maxSize);
        org.apache.thrift.protocol.f protocol = new l.a().a(buffer);
        try {
            batch.write(protocol);
        } catch (org.apache.thrift.f ex) {}
        LinkedList<StatsStore.Entry> entries = this.statsStore.getEntries();
        try {
            // newest entries first, until the serialized size passes maxSize
            while (entries.size() > 0) {
                // Entries are taken from the tail. One is removed only after its event has been
                // added, so the event that crosses maxSize stays in the store for the next batch,
                // unless it crosses maxSize alone: no batch could carry it, so it is dropped.
                StatsEvent packet = convertStat(entries.getLast());
                if (packet != null) {
                    packet.write(protocol);
                }
                if (buffer.a_() > maxSize) {
                    if (packets.isEmpty()) {
                        entries.removeLast();
                    }
                    return batch;
                }
                if (packet != null) {
                    packets.add(packet);
                }
                entries.removeLast();
            }
        } catch (NoSuchElementException | org.apache.thrift.f ex) {}
        return batch;
    }

    public static ServiceContext getServiceContext() {
        return SingletonHolder.INSTANCE.serviceContext;
    }

    private void ensureStartTime() {
        if (this.startTime == 0L) {
            this.startTime = System.currentTimeMillis();
        }
    }

    /**
     * The test is strictly greater-than, so the window is still open at exactly uploadIntervalMs.
     */
    private void checkExpired() {
        if (this.enabled && System.currentTimeMillis() - this.startTime > this.uploadIntervalMs) {
            this.enabled = false;
            this.startTime = 0L;
        }
    }

    public void setUploadInterval(int seconds) {
        if (seconds > 0) {
            this.enabled = true;
            // Multiplying as a long avoids int overflow. For example, 10 seconds gives 10000 ms,
            // while 1000000 seconds would be 1000000000 ms and is capped at 604800000, which is
            // seven days.
            int intervalMs = (int) Math.min(seconds * 1000L, 604800000L);
            if (intervalMs > 604800000) {
                intervalMs = 604800000;
            }
            // The start time is kept when the same interval is set again. It is set only when no
            // window is already running.
            if (this.uploadIntervalMs != intervalMs) {
                this.uploadIntervalMs = intervalMs;
            }
            ensureStartTime();
        }
    }

    public synchronized void init(XMPushService service, Connection connection) {
        this.serviceContext = new ServiceContext(service);
        this.packageName = "";
        if (connection != null) {
            connection.addConnectionListener(this.serviceContext);
        }
        // Further setup is handed to InitTask through the scheduler.
        TaskScheduler.getInstance().addTask(new InitTask(this));
    }

    /**
     * Shares the instance lock with collectPacket, so adding an event does not interleave with a
     * batch being built.
     */
    synchronized void addStat(StatsEvent packet) {
        this.statsStore.add(packet);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    boolean shouldUpload() {
        // The expiry check runs first, so an expired window reports false even when events are
        // queued.
        checkExpired();
        return (this.enabled && this.statsStore.size() > 0);
    }

    synchronized StatsEvents collectPacket() {
        if (!shouldUpload()) {
            return null;
        }
        // Off Wi-Fi the batch limit is halved, from 750 to 375.
        int maxSize = !NetworkStatus.isWifi(NetworkUtils2.getContext()) ? 375 : 750;
        return buildPacket(maxSize);
    }

    /**
     * The instance is created on first access to SingletonHolder, which getInstance and
     * getServiceContext both go through.
     */
    static class SingletonHolder {
        static final StatsCollector INSTANCE = new StatsCollector();
    }

    StatsEvent newStatPacket() {
        StatsEvent packet = new StatsEvent();
        packet.setNetwork(NetworkStatus.getNetworkName(this.serviceContext.context));
        packet.sourceType = 0;
        packet.statsVersion = 1;
        // The time is stored in whole seconds since the epoch and cast to int.
        packet.setTime((int) (System.currentTimeMillis() / 1000L));
        // The host is left unset when the context has no connection.
        if (this.serviceContext.connection != null) {
            packet.setHost(this.serviceContext.connection.getHost());
        }
        return packet;
    }
}
