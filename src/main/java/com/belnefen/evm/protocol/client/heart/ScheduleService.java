/*
 * Runs three timed jobs for one Session on a four-thread scheduled pool: reconnect, heartbeat and
 * ping timeout. Heart pings once getActionTime() reaches the heart interval and first starts one
 * PingTimeOut. PingTimeOut polls for the reply and marks the session DISCONNECTED after its
 * retries. ReConnect retries until the session is normal, then cancels itself. The running flags,
 * changed only in synchronized methods, keep each job scheduled at most once, and stop shuts down
 * the pool so nothing new can be scheduled.
 */
package com.belnefen.evm.protocol.client.heart;

import com.belnefen.evm.protocol.client.service.ServiceHandler;
import com.belnefen.evm.protocol.client.transaction.Session;
import com.belnefen.evm.protocol.client.transaction.SessionState;
import com.belnefen.evm.protocol.client.util.Config;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 
 *    周期调度任务服务.
 *    设置不存活检测 Config.getSilentInterval(),超时则进行重新连接.
 *    设置心跳检测Config.getHeartInterval(),未收到响应则将会话标记为断开.
 *    
 */
public final class ScheduleService {
	//可以先将此变量声明为volatile，当其在多线程间没有依赖的时候，将其声明为volatile变量是安全的。
	private volatile boolean connectRunning = false;
	private volatile boolean timeoutRunning = false;
	private volatile boolean heartRunning = false;
	
	/**
	 * Used only as a prefix in log lines.
	 */
	private String remoteAddress = "";
	private final ScheduledExecutorService executor ;
	//当一个任务通过schedule(Runnable,long,TimeUnit)进行调度时, 会返回一个ScheduleFuture对象
	//这个对象可以用来对任务进行取消或查询任务什么时候开始执行
	
	private ScheduledFuture<?> heartTimeoutFuture = null;
	private ScheduledFuture<?> connectFuture = null;
	private ScheduledFuture<?> heartFuture = null;
	
	private Session session = null;
	
	public ScheduleService(Session session)
	{
		executor = Executors.newScheduledThreadPool(4);
		this.session = session;
	}
	
	public void setRemoteAddress(String remoteAddress)
	{
		this.remoteAddress = remoteAddress;
	}
	
	/**
	 * 停止重连服务，连接正常时调用
	 */
	public synchronized void stopReconnect()
	{
		if (connectRunning)
		{
			this.connectRunning = false;
			/**
			 * true 中断可以响应的线程,
			 * 除了此函数以外,还可以使用Thread的interrupted()方法
			 */
			this.connectFuture.cancel(true);
			this.connectFuture = null;
		}
	}
	
	/**
	 * 非正常连接状态下调用
	 */
	public synchronized void startReconnect()
	{
		if (!connectRunning)
		{
			this.connectRunning = true;
			// First run after 1 second, then every Config.getSilentInterval() seconds; with 30
			// that is at 1 s, 31 s, 61 s and so on.
			connectFuture = executor.scheduleAtFixedRate(new ReConnect(), TimeUnit.SECONDS.toNanos(1),  TimeUnit.SECONDS.toNanos(Config.getSilentInterval()),  TimeUnit.NANOSECONDS);
		}
	}
	
	private synchronized void stopTimeOut()
	{
		if (heartTimeoutFuture != null)
		{
			heartTimeoutFuture.cancel(true);
			this.timeoutRunning = false;
			this.heartTimeoutFuture = null;
		}
	}
	
	/**
	 * 未收到PONG消息，根据不同的的session状态，重连，或者释放
	 */
	private synchronized void startTimeOut()
	{
		if (!timeoutRunning)
		{
			this.timeoutRunning = true;
			// A single run 5 seconds after the ping; the flag stops a second timeout job from
			// starting before this one is stopped.
			heartTimeoutFuture =  executor.schedule(new PingTimeOut(), TimeUnit.SECONDS.toNanos(5), TimeUnit.NANOSECONDS);
		}
	}
	
	/**
	 * 开始心跳检测
	 */
	public synchronized void startHeart()
	{
		if (!heartRunning)
		{
			this.heartRunning = true;
			//ScheduleAtFixedRate是简单的定时任务，如果自上次执行任务后经过的时间大于设置的时间则任务会立即执行一次
			heartFuture  = executor.scheduleAtFixedRate(new Heart(),  TimeUnit.SECONDS.toNanos(Config.getHeartInterval()),  TimeUnit.SECONDS.toNanos(Config.getHeartInterval()), TimeUnit.NANOSECONDS);
		}
	}
	
	/**
	 * 停止心跳检测
	 */
	public synchronized void stopHeart()
	{
		//避免Ping超时
		stopTimeOut();
		
		if (heartRunning)
		{
			this.heartRunning = false;
			heartFuture.cancel(true);
			heartFuture = null;
		}
	}
	
	public synchronized void stop()
	{
		executor.shutdown();
	}
	
	/**
	 * 重连任务
	 * 
	 */
	private class ReConnect implements Runnable
	{
		public void run() {
			try
			{
				if (!ScheduleService.this.session.isNormal())
				{
					if (ServiceHandler.getLogger().isInfoEnabled()) {
						ServiceHandler.getLogger().info(remoteAddress + " Reconnect to Server " + ScheduleService.this.session.getState());
					}
									
					ScheduleService.this.session.reConnect();
				}
				// Checked again after reConnect so that a successful attempt cancels the job in
				// the same run.
				if (ScheduleService.this.session.isNormal())
				{
					if (ServiceHandler.getLogger().isInfoEnabled()) {
						ServiceHandler.getLogger().info(remoteAddress + " Reconnect to Server ok");
					}
					ScheduleService.this.stopReconnect();
				}
			}catch(Throwable e)
			{
				// Errors are caught and logged, because an uncaught exception would stop all later
				// runs of a fixed-rate task.
				if (ServiceHandler.getLogger().isErrorEnabled()) {
					ServiceHandler.getLogger().error(remoteAddress + " Reconnect to Server error", e);
				}
			}
		}
	}
	
	/**
	 * 
	 *   心跳
	 * 
	 */
	private class Heart implements Runnable
	{
		public void run() {
			try
			{
				// No ping is sent while getActionTime() is below the heart interval; the timeout
				// job is started before the ping so it already exists when a quick reply comes.
				if(session.getActionTime() >= Config.getHeartInterval())
				{
					startTimeOut();
					session.ping();
				}
			}catch(Throwable e)
			{
				// Caught for the same reason as in ReConnect, so later beats still run.
				if (ServiceHandler.getLogger().isErrorEnabled()) {
					ServiceHandler.getLogger().error(remoteAddress + " Heart error", e);
				}
			}
		}
	}
	
	/**
	 * 
	 *   PingTimeOut
	 * 
	 */
	private class PingTimeOut implements Runnable
	{
		/**
		 * A new instance is made for each timeout, so the count always starts at 1.
		 */
		private int tryTimes = 1;
		public void run() 
		{
			try{
			while(tryTimes < Config.TRY_TIMES)
			{
			    //已收到ping的回应则停止超时检测
				if (session.msgReceived(session.getHeartSeqNo())){
					stopTimeOut();
					 return;
				 }
                //否则递增重试次数，等待后再次检查
				tryTimes = tryTimes + 1;
				Thread.sleep(Config.getHeartInterval() * 1000);
				// With TRY_TIMES 3 and interval 30, the reply is checked twice with 30 s sleeps
				// after each check, and after the second sleep the session is marked disconnected
				// without a further check, about 65 s after the ping.
				if (tryTimes == Config.TRY_TIMES)
				{
					stopTimeOut();
					session.setSate(SessionState.DISCONNECTED);
				}
			}
			}
			catch(Throwable e)
			{
				 if (ServiceHandler.getLogger().isErrorEnabled()) {
					ServiceHandler.getLogger().error(remoteAddress + " PingTimeOut error", e);
				}
			}
			
		}
	}
}
