/*
 * Manages one client connection to the server: it opens a Connect, authenticates, tracks a
 * SessionState, and sends requests that wait for responses matched by sequence number. A sent
 * request is stored in messages under its seqno; receive waits on lock until setResMessage
 * replaces that entry with the response or ReadResTimeoutTask removes it. Incoming data arrives
 * via connectionReaded, which wraps each message in a Task run inline or on the shared pool. State
 * changes through setSate start or stop the heartbeat and start reconnects for long sessions (type
 * 0). Both thread pools are static and shared by every session.
 */
package com.belnefen.evm.protocol.client.transaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnefen.evm.protocol.client.auth.AuthHandler;
import com.belnefen.evm.protocol.client.connect.Connect;
import com.belnefen.evm.protocol.client.connect.ConnectEvent;
import com.belnefen.evm.protocol.client.connect.ConnectEventListener;
import com.belnefen.evm.protocol.client.heart.HeartHandler;
import com.belnefen.evm.protocol.client.heart.ScheduleService;
import com.belnefen.evm.protocol.client.message.BinaryMessage;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.message.MsgEncodeFactory;
import com.belnefen.evm.protocol.client.service.OperateReq;
import com.belnefen.evm.protocol.client.service.OperateRes;
import com.belnefen.evm.protocol.client.service.ServiceHandler;
import com.belnefen.evm.protocol.client.util.Config;
import com.belnefen.evm.protocol.client.util.ReqData;
import com.belnefen.evm.protocol.client.util.ResData;
import com.belnefen.evm.protocol.client.util.UnZip;

import java.io.File;
import java.io.IOException;
import java.net.SocketException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

/**
 * 客户端连接服务端会话管理类
 */
public class Session implements ConnectEventListener
{
    /**
     * Default long-lived session; getShortSession copies its server and auth fields, so if it was
     * never given a server address the short session gets an empty IP, connect() returns null and
     * getShortSession returns null.
     */
    private static Session instance = new Session(0);

    /** 收到消息(如认证请求)后,启动线程对其进行处理 **/
    private static final ThreadPoolExecutor cachedThreadPool = new ThreadPoolExecutor(4,4,
            0L,TimeUnit.MILLISECONDS,new LinkedBlockingQueue<Runnable>(Config.getQueueCapacity()),
            new ThreadPoolExecutor.AbortPolicy());
    /** 用于任务调度的线程池,为各发送请求消息启动接收响应定时任务 **/
    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);

    /** 会话状态 **/
    private volatile SessionState state;
    /** 心跳任务对象 **/
    private ScheduleService schedule = null;
    /** 连接服务端对象 **/
    private Connect connect = null;
    /** 设备ID **/
    private String deviceID = "";
    /** 认证码 **/
    private String authCode = "";
    /** 认证类型 **/
    private int authType;
    /** 服务端IP地址 **/
    private String servcieIP = "";
    /** 服务端端口**/
    private int servicePort = 0;
    /** 远程地址 ip:port*/
    private String remoteAddress = "";
    /** 最后读写操作时间 **/
    private long activeTime = 0;
    /** 心跳包序号 **/
    private int heartSeqNo;
    /** 等待异步响应消息集合 **/
    private Map<Integer, EvmMessage<?>> messages;
    /** 等在同步响应消息集合锁 **/
    private final Object lock;
    /** 会话状态锁 **/
    private final Object stateLock;

    /**
     * 构造函数
     *
     * @param sessType 会话类型, 0 长连接(带心跳任务), 1 短连接
     */
    private Session(int sessType)
    {
        // lock serialises waiting for and delivering responses in messages, while stateLock only
        // guards state, so the two never block each other.
        lock = new Object();
        stateLock = new Object();
        state = SessionState.INITIAL;
        // Field initializers run before the constructor body whatever their position in the
        // source, so the "= 0" on the sessType declaration does not undo this assignment.
        this.sessType = sessType;
        connect = new Connect();
        connect.addConnectEventListener(this);
        // Only long sessions get a ScheduleService; short sessions keep schedule null, so setSate
        // does no heartbeat or reconnect work for them.
        if (this.sessType == 0)
        {
            schedule = new ScheduleService(this);
        }
        messages = new ConcurrentHashMap<>(16);
        // Whole seconds from nanoTime, e.g. 5_300_000_000 ns gives 5; the value only means
        // something as a difference, taken in getActionTime.
        activeTime = System.nanoTime() / 1000000000;
    }

    /**
     * 获取会话
     *
     * @return Session
     */
    public static Session getSession()
    {
        return instance;
    }

    /**
     * 获取短连接会话,注意要调用disconnect()或close()关闭连接,否则会造成资源不释放
     *
     * @return  Session
     */
    public static Session getShortSession()
    {
        // The new session is type 1, so it has no heartbeat and the caller must close it.
        Session session = new Session(1);

        if(session.connect(instance.servcieIP, instance.servicePort, instance.deviceID
                , instance.authCode, instance.authType) == null)
        {
            // Disconnecting sets CLOSED and closes the socket even after a failed open or auth.
            session.disconnect();
            return null;
        }

        return session;
    }

    /**
     * 获取会话状态
     *
     * @return SessionState
     */
    public SessionState getState()
    {
        synchronized (stateLock)
        {
            return state;
        }
    }
    /**
     * 设置会话最后活跃时间
     */
    public void setActionTime()
    {
        // Called on every read by connectionReaded, so idle time restarts with each incoming
        // message.
        activeTime = System.nanoTime()/1000000000;
    }

    /**
     * 获取最后操作活跃时间间隔(秒)
     * @return  活跃时间间隔
     */
    public long getActionTime()
    {
        // Seconds since the last read, truncated: activeTime 100 and now 130.9 s gives 30.
        return System.nanoTime()/1000000000 - activeTime;
    }

    /**
     * 返回远程地址，格式为 ip:port-localPort
     *
     * @return 远程地址
     */
    public String getRemoteAddress()
    {
        // Remote address plus the local port, e.g. "host:9000" with local port 52341 gives
        // "host:9000-52341"; used as the log prefix and passed to the encoder and heartbeat.
        return remoteAddress+"-"+connect.getLocalPort();
    }

    /**
     * 设置远程地址信息
     *
     * @param address 远程地址
     */
    public void setRemoteAddress(String address)
    {
        this.remoteAddress = address;
    }

    /**
     * 接收文件流进行还原
     *
     * @param message 操作结果信息
     */
    private void dealMultiPkg(EvmMessage<?> message) {
        // Rebuilds a received file with UnZip and, when a listener exists, replaces the data field
        // of the body's ResData JSON with the returned path before handing the message to the
        // listener.
        try {
            String file = UnZip.writeByteArrayToFile(message);
            // A result of one character or less is dropped without calling the listener.
            if (ServiceHandler.getListener() != null && file.length() > 1) {
                // The body must be a JSON string; a non-String body throws ClassCastException,
                // which lands in the catch below.
                ResData<String> resData = JSON.parseObject((String) message.getBody(), new TypeReference<ResData<String>>() {});
                resData.setData(file);
                ((EvmMessage) message).setBody(JSON.toJSONString(resData));
                ServiceHandler.getListener().parseOperateRes(this, message);
            }
        }catch (Exception e){
            ServiceHandler.getLogger().error(e.getMessage(), e);
            // Without a listener there is nobody to report the failure to, so it is only logged.
            if (ServiceHandler.getListener() == null) {
                return;
            }
            // Parsing the body again may fail too, so this second attempt is wrapped and its
            // failure only logged.
            try {
                // Failures reach the listener as result -1 with the exception message as data.
                ResData<String> resData = JSON.parseObject((String) message.getBody(), new TypeReference<ResData<String>>() {});
                resData.setData(e.getMessage());
                resData.setResult(-1);
                ((EvmMessage) message).setBody(JSON.toJSONString(resData));
                ServiceHandler.getListener().parseOperateRes(this, message);
            } catch (Exception ex) {
                ServiceHandler.getLogger().error(ex.getMessage(), ex);
            }
        }

    }

    /**
     * 消息响应,由其它线程调用,唤醒等待的线程
     */
    public void setResMessage(int seqno, EvmMessage<?> message)
    {
        // Priority 0x7E messages carry file data; after dealMultiPkg they still go through the
        // seqno matching below.
        if(message.getPriority() == 0x7E)
        {
            dealMultiPkg(message);
        }

        // For priority 0x7F, only the final packet (packetNo equal to packetCount) completes the
        // wait: with 3 packets, numbers 1 and 2 are ignored and 3 is stored.
        if(messages.get(seqno) != null && message.getPriority() == 0x7F)
        {
            if(message.getBinaryMsg().getPacketCount() == message.getBinaryMsg().getPacketNo()) {
                synchronized (lock) {
                    // Replacing the request with the response is what ends the identity check loop
                    // in receive.
                    messages.put(seqno, message);
                    lock.notifyAll();
                }
            }
        }else if(messages.get(seqno) != null)
        {
            synchronized (lock)
            {
                messages.put(seqno, message);
                lock.notifyAll();
            }
        }
        else
        {
            //只有普通消息才打印记录
            if(ServiceHandler.getLogger().isInfoEnabled() && message.getPriority() < 0x7E)
            {
                // No entry means the request already timed out, was consumed, or never waited;
                // only priorities below 0x7E are logged.
                ServiceHandler.getLogger().info(getRemoteAddress()+" response data timeout:"+message.getSeqno());
            }
        }
    }

    /**
     * 设置连接状态
     * @param newState 新状态
     */
    public void setSate(SessionState newState)
    {
        // All checks and the listener callback run under stateLock, so other threads calling
        // getState block until the callback returns.
        synchronized (stateLock)
        {
            //状态一样直接返回
            if(this.state == newState)
            {
                // Returning on an unchanged state means the listener and heartbeat actions fire
                // only on real transitions.
                return;
            }

            //回调
            if(ServiceHandler.getListener() != null)
            {
                // The listener receives the old and new state before the field changes, so a
                // getState call inside the callback still returns the old one.
                ServiceHandler.getListener().sessionStateChange(this, this.state, newState);
            }

            this.state = newState;

            //打印
            if(ServiceHandler.getLogger().isDebugEnabled())
            {
                ServiceHandler.getLogger().debug(getRemoteAddress()+" Session state change:"+newState+" SessionID:"+this.hashCode());
            }
        }

        // This block runs after stateLock is released and reads state again, so it acts on
        // whatever state is current at that point.
        if(schedule != null)
        {
            if (this.state == SessionState.NORMAL)
            {
                // The heartbeat is given the address before it starts so its logs carry it.
                schedule.setRemoteAddress(getRemoteAddress());
                schedule.startHeart();
            }
            else if (this.state == SessionState.DISCONNECTED)
            {
                // Losing the connection stops the heartbeat and starts reconnecting; CLOSED below
                // only stops it, so an explicit close never reconnects.
                schedule.stopHeart();
                schedule.startReconnect();
            }
            else if(this.state == SessionState.CLOSED)
            {
                schedule.stopHeart();
            }
        }
    }

    /**
     * 已连接服务器（连接服务器成功，还未发出认证请求）
     *
     * @return true 连接成功
     */
    public boolean isConnected()
    {
        // REGESTER counts as connected, so auth may be issued again while a registration is
        // pending; each getState call locks separately.
        return getState() == SessionState.CONNECTED || getState() == SessionState.REGESTER;
    }

    /**
     * 连接已就绪（认证通过）
     *
     * @return true 可用
     */
    public boolean isNormal()
    {
        return getState() == SessionState.NORMAL;
    }


    /**
     * 获得心跳包序号
     * @return  心跳包序号
     */
    public int getHeartSeqNo()
    {
        return heartSeqNo;
    }

    /**
     * 接收报文数据
     *  1：收到数据即返回
     *  2：超时,等待固定时长
     *
     * @param message 发送的请求数据
     * @param timeoutSec  超时秒
     * @return  接收到的数据包
     */
    private EvmMessage<?> receive(EvmMessage<?> message, int timeoutSec)
    {
        // The whole wait holds lock; lock.wait releases it so setResMessage and ReadResTimeoutTask
        // can enter and notify.
        synchronized (this.lock)
        {
            // One timeout task per request: for timeoutSec 10 it runs after 10_000_000_000 ns,
            // removes the entry and wakes the waiters.
            ScheduledFuture<?> future = executor.schedule(new ReadResTimeoutTask(message), TimeUnit.SECONDS.toNanos(timeoutSec),TimeUnit.NANOSECONDS);

            // If the entry is no longer this request object (response arrived or already timed
            // out), skip waiting. Otherwise keep waiting until this entry changes, since a
            // notifyAll on the shared lock may be for another seqno.
            if (message == this.messages.get(message.getSeqno()))
            {
                try
                {
                    while (message == this.messages.get(message.getSeqno()))
                    {
                        // Waits with no time limit; only setResMessage or the timeout task wake
                        // it.
                        this.lock.wait();
                    }
                }
                catch (InterruptedException ignored) {}
            }

            // Cancelling keeps a pending timeout task from removing the entry or logging a timeout
            // after the response has arrived; if it already ran this does nothing.
            future.cancel(true);
        }

        // The entry is null after a timeout, or the response stored by setResMessage; after an
        // interrupt it is still the request itself.
        EvmMessage<?> responseMessage = this.messages.remove(message.getSeqno());

        if(responseMessage != null)
        {
            // Odd types are responses and are returned; an even type, such as a request still in
            // place after an interrupt, gives null, e.g. type 5 is returned and type 4 is not.
            if(responseMessage.getType()%2 == 0)
            {
                return null;
            }else
            {
                return responseMessage;
            }
        }

        return null;
    }

    /**
     * 消息是否已接收（接到收成功，未超时消息）
     * @param seqno 请求序号
     * @return true 接受
     */
    public boolean msgReceived(int seqno)
    {
        // True whenever no entry exists for seqno: after the response was consumed, after a
        // timeout, or if it was never registered.
        return !this.messages.containsKey(seqno);
    }

    /**
     * 认证请求
     *
     * @param deviceID 设备ID
     * @param authCode 认证码
     * @param authType 认证类型
     * @return 认证响应包
     */
    public EvmMessage<String> auth(String deviceID, String authCode, int authType, int sessType)
    {
        EvmMessage<String> resMessage;

        //会话处于CONNECTED状态也可以认证
        if(isConnected())
        {
            // Only valid while CONNECTED or REGESTER; any other state logs and returns null.
            EvmMessage<String> msg = AuthHandler.createRegisterReq(deviceID,authCode,authType, sessType);

            byte[] message = MsgEncodeFactory.buildObjtoMsg(getRemoteAddress(), msg);

            // REGESTER is set before sending, so isConnected still holds while the response is
            // awaited.
            setSate(SessionState.REGESTER);
            // The entry is registered before sending so that a fast response already finds it in
            // setResMessage.
            this.messages.put(msg.getSeqno(), msg);
            this.connect.send(message);
            // Null on timeout or when the stored reply has an even type; the cast is unchecked.
            resMessage = (EvmMessage<String>)receive(msg,Config.getReadTimeOut());

            return resMessage;
        }else
        {
            if(ServiceHandler.getLogger().isInfoEnabled())
                ServiceHandler.getLogger().info(getRemoteAddress()+" auth, Session state invalid: "+this.state);
            return null;
        }
    }

    /**
     * 设置认证信息
     *
     * @param authCode 认证码
     * @param authType  认证类型
     */
    public void setAuthInfo(String authCode,int authType)
    {
        this.authCode = authCode;
        this.authType = authType;
    }

    /**
     * 连接远程服务端并认证
     *
     * @return 认证响应包，如果连接不成功则返回null
     */
    public synchronized EvmMessage<String> connect()
    {
        // Synchronized on this, like close and disconnect, so these never run at the same time on
        // one session.
        if (servcieIP == null || "".equals(servcieIP))
        {
            if (ServiceHandler.getLogger().isErrorEnabled())
            {
                ServiceHandler.getLogger().error("servcieIP is null.");
            }
            return null;
        }
        else if (isNormal())
        {
            if (ServiceHandler.getLogger().isErrorEnabled())
            {
                ServiceHandler.getLogger().error(getRemoteAddress()+" Session already Normal, SessionID:" + this.hashCode());
            }
            // An already normal session is left as is and gets null, not a second connection.
            return null;
        }
        setRemoteAddress(servcieIP+":"+servicePort);

        EvmMessage<String> resMessage = null;
        // Dropping entries left from an earlier connection means late responses to them find
        // nothing in setResMessage.
        messages.clear();
        setSate(SessionState.INITIAL);

        // Open returns 0 on success; on any other value resMessage stays null and the state stays
        // INITIAL.
        if (connect.open(servcieIP, servicePort) == 0)
        {
            setSate(SessionState.CONNECTED);
            // Authenticates with the stored fields and this session's type.
            resMessage = auth(deviceID, authCode, authType, sessType);

            if (ServiceHandler.getLogger().isInfoEnabled())
                ServiceHandler.getLogger().info(getRemoteAddress() + " Auth:" + resMessage);
        }

        return resMessage;
    }

    /**
     * 0 for a long session with heartbeat, 1 for a short one; also passed to the registration
     * request.
     */
    private int sessType = 0;

    /**
     * 连接远程服务端并认证
     *
     * @return  认证响应包
     */
    public EvmMessage<String> connect(String servcieIP, int servicePort, String deviceID, String authCode, int authType)
    {
        // Stored so reConnect and getShortSession can reuse them later.
        this.servcieIP = servcieIP;
        this.servicePort = servicePort;
        this.deviceID = deviceID;
        this.authCode = authCode;
        this.authType = authType;

        return connect();
    }

    /**
     * 获取独立的长连接session会话
     *
     * @param servcieIP  服务端IP地址
     * @param servicePort  服务端端口
     * @param deviceID 设备ID
     * @param authCode  认证码密文
     * @param authType  认证类型
     * @return  session会话
     */
    public static Session getSession(String servcieIP, int servicePort, String deviceID, String authCode,
                                     int authType)
    {
        // Creates a separate long session with its own heartbeat but does not connect; the caller
        // must call connect().
        Session se = new Session(0);

        se.servcieIP = servcieIP;
        se.servicePort = servicePort;
        se.deviceID = deviceID;
        se.authCode = authCode;
        se.authType = authType;

        return se;
    }

    /**
     * 获取短连接会话,注意要调用disconnect()或close()关闭连接,否则会造成资源不释放
     *
     * @param servcieIP  服务端IP地址
     * @param servicePort  服务端端口
     * @param deviceID 设备ID
     * @param authCode  认证码密文
     * @param authType  认证类型
     * @return  Session
     */
    public static Session getShortSession(String servcieIP, int servicePort, String deviceID, String authCode,
                                          int authType)
    {
        // Creates a short session without connecting; unlike getShortSession() the caller must
        // call connect().
        Session session = new Session(1);

        session.servcieIP = servcieIP;
        session.servicePort = servicePort;
        session.deviceID = deviceID;
        session.authCode = authCode;
        session.authType = authType;

        return session;
    }

    /**
     * 关闭连接
     * @return  0 成功
     */
    private int close_()
    {
        // CLOSED is set before the socket closes, so a resulting connectionErrorOccurred sees
        // CLOSED and does not switch to DISCONNECTED and reconnect.
        setSate(SessionState.CLOSED);
        return this.connect.close();
    }

    /**
     * 重新连接并认证，认证类型为2或3时不重连
     *
     * @return EvmMessage
     */
    public EvmMessage<String> reConnect()
    {
        // Returns null without touching the connection when already normal or when authType equals
        // one of the two Config constants.
        if(isNormal() || authType == Config.OPERATOR_GET_SMS || authType == Config.OPERATOR_AUTH_SMS)
        {
            return null;
        }

        // Closing moves to CLOSED, which also stops the heartbeat before the new attempt.
        close_();

        try
        {
            // A 2 s pause before reopening; an interrupt only shortens it.
            Thread.sleep(2000);
        }catch (InterruptedException ignored){}

        // connect() clears pending entries and authenticates again with the stored fields.
        return connect();
    }

    /**
     * 关闭连接
     */
    public synchronized void close()
    {
        // Besides closing, this stops the heartbeat schedule and, for the default long-lived
        // session (type 0), both static pools, which every session shares.
        if (this.state != SessionState.CLOSED)
        {
            if (this.sessType == 0)
            {
                cachedThreadPool.shutdown();
                executor.shutdown();
            }

            // Short sessions have no schedule, so only the socket is closed for them.
            if (schedule != null)
            {
                schedule.stop();
            }

            close_();
        }
    }

    /**
     * 连接断开
     */
    public synchronized void disconnect()
    {
        // Unlike close, this leaves the shared pools running and only stops the heartbeat via
        // setSate, not the schedule itself.
        if (this.state != SessionState.CLOSED)
        {
            if(ServiceHandler.getLogger().isInfoEnabled())
                ServiceHandler.getLogger().info(getRemoteAddress()+" Session disconnect, SessionState:"+getState()
                        + " SessionID:" + this.hashCode());

            close_();
        }
    }

    /**
     * 连接已关闭
     *
     * @param event 回调事件
     */
    @Override
    public void connectionClosed(ConnectEvent event)
    {
        if(ServiceHandler.getLogger().isInfoEnabled())
            ServiceHandler.getLogger().info(getRemoteAddress()+" Connect is closed.");
    }

    /**
     * 连接异常
     *
     * @param event 回调事件
     */
    @Override
    public void connectionErrorOccurred(ConnectEvent event)
    {
        if(ServiceHandler.getLogger().isErrorEnabled())
            ServiceHandler.getLogger().error(event.getSource().toString() + " Session Error, SessionState:"+ getState(),
                    event.getException());

        // Only a SocketException marks the link DISCONNECTED, which for long sessions starts
        // reconnecting; other exceptions are only logged.
        if(event.getException() instanceof SocketException)
        {
            // A CLOSED session is not moved back to DISCONNECTED, so an explicit close never
            // triggers a reconnect.
            if(getState() != SessionState.DISCONNECTED && getState() != SessionState.CLOSED)
            {
                setSate(SessionState.DISCONNECTED);
            }
        }
    }

    /**
     * 读事件回调
     *
     * @param event 回调事件
     */
    @Override
    public void connectionReaded(ConnectEvent event)
    {
        //重置活跃时间
        setActionTime();

        // The event source is the decoded message.
        Task task = new Task((EvmMessage<?>)event.getSource(), this);

        // Types below 4 run on the reading thread; types 4 and above go to the pool so slow
        // handlers do not hold up reading.
        if(task.getMessage().getType() < 4)
        {
            task.doTask();
        }else
        {
            try
            {
                // The pool has 4 threads and a bounded queue with AbortPolicy, so when the queue
                // is full execute throws and the message is dropped after logging.
                cachedThreadPool.execute(task);
            }catch(Throwable ex)
            {
                if(ServiceHandler.getLogger().isErrorEnabled())
                ServiceHandler.getLogger().error("connectionReaded TaskCount="+cachedThreadPool.getTaskCount()
                        +" CompletedTaskCount="+cachedThreadPool.getCompletedTaskCount(), ex);
            }
        }
    }

    /**
     * 连接超时
     *
     * @param event 回调事件
     */
    @Override
    public void connectionTimeout(ConnectEvent event)
    {
        if(ServiceHandler.getLogger().isErrorEnabled())
            ServiceHandler.getLogger().error(getRemoteAddress() + "  time out.");
    }

    /**
     * 构造请求数据包
     *
     * @param msg 消息数据包
     * @param path 文件流路径
     * @return EvmMessage
     */
    private EvmMessage<?> _file2Stream(EvmMessage<?> msg, String path) {
        // Splits the file at path into numbered chunk files and sends each as a BinaryMessage; the
        // first reuses msg and later ones are new OperateReq or OperateRes objects copying its
        // seqno, priority and body.
        EvmMessage<String> message = null;
        // Keeps the last separator: "/a/b.zip" gives "/b.zip", and a path without a separator is
        // used whole since lastIndexOf returns -1.
        String fileName = path.substring(Math.max(0, path.lastIndexOf(File.separator)));
        String outPath = Config.getProperty("AppDownloadPath");
        int packetCount = UnZip.split(path,4,outPath);

        // Above 126 chunks nothing split is sent; a type-5 response is sent once without file
        // data, and null is returned.
        if(packetCount > 126)
        {
            if(msg.getType() == 5) {
                if (ServiceHandler.getLogger().isErrorEnabled()) {
                    ServiceHandler.getLogger().error(getRemoteAddress() + " file package over max 126 is " + packetCount);
                }
                byte[] response = MsgEncodeFactory.buildObjtoMsg(getRemoteAddress(), msg);
                connect.send(response);
            }

            return null;
        }

        // A request is registered just before its last chunk goes out: before the loop for a
        // single chunk, otherwise at i == packetCount-1, e.g. i=2 of 3.
        if(msg.getType() == 4)
        {
            if (packetCount == 1) {
                messages.put(msg.getSeqno(), msg);
            }
        }

        for(int i=0; i < packetCount; i++)
        {
            if(i > 0)
            {
                if(msg.getType() == 4) {
                    message = new OperateReq();

                    if (i == packetCount-1) {
                        messages.put(msg.getSeqno(), msg);
                    }
                }else
                {
                    message = new OperateRes();
                }

                message.buildHeader();
                message.setSeqno(msg.getSeqno());
                message.setPriority(msg.getPriority());
                message.setBody((String) msg.getBody());
            }

            BinaryMessage binMsg = new BinaryMessage();
            // Chunk numbers are 1-based, so the last chunk has packetNo equal to packetCount, the
            // same test setResMessage applies to incoming 0x7F messages.
            binMsg.setPacketCount((byte)packetCount);
            binMsg.setPacketNo((byte)((i+1) & 0xFF));

            try {
                File file = new File(outPath + File.separator + fileName + "-" + i + ".dat");
                binMsg.setStream(FileUtils.readFileToByteArray(file));
                // Each chunk file is deleted once read into memory.
                FileUtils.deleteQuietly(file);

                if (i > 0)
                {
                    message.setBinaryMsg(binMsg);
                    byte[] response = MsgEncodeFactory.buildObjtoMsg(getRemoteAddress(), message);
                    connect.send(response);
                } else {
                    msg.setBinaryMsg(binMsg);
                    byte[] response = MsgEncodeFactory.buildObjtoMsg(getRemoteAddress(), msg);
                    connect.send(response);
                }
            } catch (IOException e) {
                // A chunk that cannot be read is logged and skipped; the loop goes on with the
                // next.
                if (ServiceHandler.getLogger().isErrorEnabled()) {
                    ServiceHandler.getLogger().error("_file2Stream error: ", e);
                }
            }

        }

        // Only type-4 requests wait for a reply, using the configured read timeout.
        if(msg.getType() == 4){
            return receive(msg,Config.getReadTimeOut());
        }
        else{
            return null;
        }
    }

    /**
     * 发送文件
     * 如果发送的是文件路径，将文件读取为字节流，压缩，拆分包发送
     * @param msg 消息数据包
     * @return  EvmMessage
     */
    private EvmMessage<?> sendLarge(EvmMessage<?> msg){
        // Type 4 reads the file path from the ReqData paras field, type 5 from the ResData data
        // field; any other type returns null.
        EvmMessage<?> response = null;
        try {
            if (msg.getType() == 4) {
                ReqData<String> resData = JSON.parseObject((String) msg.getBody(), new TypeReference<ReqData<String>>() {
                });
                response = _file2Stream(msg, resData.getParas());
            } else {
                if(msg.getType() == 5){
                    ResData<String> resData = JSON.parseObject((String) msg.getBody(), new TypeReference<ResData<String>>() {});
                    response = _file2Stream(msg, resData.getData());
                }
            }
        }catch (Throwable e){
            // Any failure, including a body that is not valid JSON, is logged and gives null.
            if (ServiceHandler.getLogger().isErrorEnabled()) {
                ServiceHandler.getLogger().error(getRemoteAddress() + " sendLarge error: ", e);
            }
        }

        return response;
    }

    /**
     * 发送数据 <br>
     * 1: 连接正常,采用固定的读超时发送数据 <br>
     * 2：连接异常,重连
     * 3：扩展支持分包发送
     *
     * @param msg 消息数据包
     * @return EvmMessage
     */
    public EvmMessage<?> send(EvmMessage<?> msg)
    {
        EvmMessage<?> response;

        //message下传文件 支持文件拆包操作
        if(isNormal())
        {
            // In normal state, priority 0x7E takes the file-splitting path; everything else waits
            // with the configured read timeout.
            if(msg.getPriority() == 0x7E){
                return sendLarge(msg);
            }else {
                return send(msg, Config.getReadTimeOut());
            }
        }
        else
        {
            if(ServiceHandler.getLogger().isInfoEnabled())
                ServiceHandler.getLogger().info(getRemoteAddress()+" reConnect, Session state invalid: "+this.state);

            // Retries only after reConnect() leaves the session normal. A failed or refused
            // reconnect returns null without sending.
            response = reConnect();

            if(response != null && isNormal())
            {
                // The retry checks the state again, so if the link drops again it tries another
                // reconnect.
                return send(msg);
            }

            return null;
        }
    }

    /**
     * 发送数据 <br>
     * 1：连接正常,采用传入的读超时发送数据 <br>
     * 2：连接异常,重连 <br>
     *
     * @param msg 消息数据包
     * @param timeoutSec 读超时秒
     * @return EvmMessage
     */
    public EvmMessage<?> send(EvmMessage<?> msg, int timeoutSec)
    {
        EvmMessage<?> response;

        if(isNormal())
        {
            byte[] message = MsgEncodeFactory.buildObjtoMsg(getRemoteAddress(), msg);

            //响应类消息无需等待应答
            if(msg.getType() % 2 == 1)
            {
                this.connect.send(message);
                return null;
            }

            // Registered before sending so a fast reply is matched in setResMessage.
            this.messages.put(msg.getSeqno(), msg);
            this.connect.send(message);

            // Null on timeout or interrupt, otherwise the response.
            response = receive(msg, timeoutSec);
        }
        else
        {
            if(ServiceHandler.getLogger().isInfoEnabled())
                ServiceHandler.getLogger().info(getRemoteAddress()+" reConnect, Session state invalid: "+this.state);

            response = reConnect();

            if(response != null && isNormal())
            {
                return send(msg,timeoutSec);
            }

            return null;
        }

        return response;
    }

    /**
     * 发送心跳包
     */
    public void ping()
    {
        EvmMessage<String> message = HeartHandler.createPing();
        // The seqno is kept before sending and exposed through getHeartSeqNo.
        heartSeqNo = message.getSeqno();
        // Goes through send, so a session that is not normal reconnects before pinging.
        send(message);
    }

    /**
     * 读取服务端应答超时任务
     *
     */
    final class ReadResTimeoutTask implements Runnable
    {
        private EvmMessage<?> message = null;

        public ReadResTimeoutTask(EvmMessage<?> message)
        {
            this.message = message;
        }

        /**
         * Runs on the scheduled executor after the read timeout unless receive cancelled it first.
         */
        @Override
        public void run()
        {
            synchronized (lock)
            {
                // Removing the entry makes receive's identity check fail, so its wait loop exits
                // and it returns null.
                messages.remove(message.getSeqno());

                if (ServiceHandler.getLogger().isInfoEnabled())
                    ServiceHandler.getLogger().info(getRemoteAddress()+" receive data timeout for seqno:" + message.getSeqno());

                // Wakes every waiter on lock; those waiting on other seqnos find their own entry
                // unchanged and wait again.
                lock.notifyAll();
            }
        }
    }
}
