/*
 * Keeps one blocking TCP connection to a server and runs a reader thread that turns received bytes
 * into messages for the registered listeners. open must come first: it connects, sets running and
 * starts the thread, and run keeps reading until running turns false. Connection errors and closes
 * are also delivered to the listeners as events, while send writes raw bytes on the caller's
 * thread. open, close and send are synchronized on the instance, so they never overlap, and a
 * dropped connection stays closed until some caller invokes open again.
 */
package com.belnefen.evm.protocol.client.connect;

import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.message.MsgDecode;
import com.belnefen.evm.protocol.client.service.ServiceHandler;
import com.belnefen.evm.protocol.client.util.Config;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.PooledByteBufAllocator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 *        定义连接类 . 如果连接出错直接关闭连接，需要客户端实现重连机制
 *        
 * 
 */
public class Connect implements Runnable{
	private Socket socket = null;
	private Thread thread = null;
	
	private InputStream input = null;
	private OutputStream output = null;
	
	/**
	 * Written by open and close, and read by the reader thread on each pass; volatile makes the
	 * loop see false on its next check.
	 */
	private volatile boolean running = false;

	/**
	 * Created once per instance with fixed capacity Config.MAX_BUFF_LENGTH and not reset by open,
	 * so it collects bytes across reads until a full message can be decoded.
	 */
	private ByteBuf buff = PooledByteBufAllocator.DEFAULT.heapBuffer(Config.MAX_BUFF_LENGTH,Config.MAX_BUFF_LENGTH);  // readerIndex writerIndex=0

	private MsgDecode msgDecode = new MsgDecode();
	
	private List<ConnectEventListener> listeners = null;
	
	public Connect(){
		this.listeners = new ArrayList<ConnectEventListener>();
	}
	
	public synchronized void addConnectEventListener(ConnectEventListener listener){
		listeners.add(listener);
	}
	
	public synchronized void removeConnectEventListener(ConnectEventListener listener){
		listeners.remove(listener);
	}
	
	/**
	 * Each dispatcher calls the listeners in turn on whichever thread raised the event, often the
	 * reader thread.
	 */
	public void connectionClosed(ConnectEvent ev){
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).connectionClosed(ev);
		}
	}
	
	public void connectionErrorOccurred(ConnectEvent ev){
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).connectionErrorOccurred(ev);
		}
	}
	
	public void connectionReaded(ConnectEvent ev) {
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).connectionReaded(ev);
		}
	}
	
	/**
	 * Each resource is closed in its own try block, so a failure on one does not skip the rest;
	 * unlike close, this sends no closed event.
	 */
	private void close_() {
		this.running = false;
		try{
			if (input != null){
				input.close();
				input = null;
			}
		}catch(IOException e){	}
		try{
			if (output != null){
				output.close();
				output = null;
			}
		}catch(IOException e){	}
		try{
			if (socket != null){
				socket.close();
				socket = null;
			}
		}catch(IOException e){	}
	}
	
	/**
	 * Returns 0 on success or when already open, and -1 after sending an error event; the connect
	 * timeout is Config.getReadTimeOut() seconds, for example 10 becomes 10000 ms.
	 */
	public synchronized  int open(String server, int port) {
		if (this.running && socket != null){
			return 0;
		}
		this.running = false;
		try{
			socket = new Socket();
			InetSocketAddress remoteAddress = new InetSocketAddress(server, port);
			socket.connect(remoteAddress, Config.getReadTimeOut() * 1000);
			input = socket.getInputStream();
			output = socket.getOutputStream();
		}catch(IOException e){
			connectionErrorOccurred(new ConnectEvent(server + ":" + port + " open error" , e));
			close_();
			return -1;
		}
		// Set before the thread starts so that its first loop check sees true.
		this.running = true;
		this.thread = new Thread(this, "socket-thread" + System.currentTimeMillis());
		this.thread.start();
		
		if (ServiceHandler.getLogger().isInfoEnabled()) {
			ServiceHandler.getLogger().info("LocalPort " + this.getLocalPort() + " Socket open.");
		}
		return 0;
	}
	
	public  int getLocalPort()
	{
		if(socket == null)
		{
			return 0;
		}
		return socket.getLocalPort();
	}
	
	/**
	 * Returns -1 when not running, so a second call does nothing and only one closed event is sent
	 * for each open.
	 */
	public synchronized int close() {
		if (!this.running){
			return -1;
		}
		if (ServiceHandler.getLogger().isInfoEnabled()) {
			ServiceHandler.getLogger().info("LocalPort " + this.getLocalPort() + " Socket close.");
		}
		close_();
		connectionClosed(new ConnectEvent("close"));
		return 0;
	}
	
	/**
	 * Synchronized so writes from several threads never interleave; failures become error events
	 * and are never thrown.
	 */
	public synchronized void send(byte[]  b)
	{
		try{
			if(output != null)
			{
				output.write(b);
			}
			else
			{
				connectionErrorOccurred(new ConnectEvent("output is null" , new NoSuchElementException("output is null")));
			}
		}catch (IOException e) {
			connectionErrorOccurred(new ConnectEvent(msgDecode.getRemoteAddress() + " error" , e));
		}
	}
	
	public void run() {
		//等待接受的字节数
		int waitread = 102400;
		byte[] b = new byte[waitread];
		int size = 0;
		if (ServiceHandler.getLogger().isInfoEnabled()) {
			ServiceHandler.getLogger().info(Thread.currentThread().getName() +  " begin running.");
		}
		if (this.running && this.socket != null)
		{
			// Label of the form remote-address-localPort, used as the source text of later error
			// events.
			msgDecode.setRemoteAddress(this.socket.getRemoteSocketAddress().toString() + "-" + getLocalPort());
		}
		while (this.running)
		{
			try{
				if (this.input == null)
				{
					continue;
				}
				// Blocks until data arrives; -1 means the peer closed the stream.
				size = this.input.read(b);
				if (size < 0)
				{
					// close stops the loop and sends the closed event before the error event that
					// follows.
					close();
					connectionErrorOccurred(new ConnectEvent(msgDecode.getRemoteAddress() + " closed" , new SocketException("Connection closed by peer")));
					break;
				}
				
				EvmMessage<?> bo = msgDecode.buildMsgtoObj(this.buff, b, size);//解析字节创建对象，并从缓存中删除已解析的数据

				// A null result means no complete message yet; the partial bytes stay in buff
				// until later reads complete them.
				if (bo != null)
				{
					this.connectionReaded(new ConnectEvent(bo));
					//从缓存中继续解析数据
					while(true)
					{
						// One read can hold several messages, so buffered ones are drained until
						// parsing returns null.
						ByteBuf bb = msgDecode.parseNextMsg(this.buff, false);
						if (bb == null)
						{
							break;
						}
						bo = msgDecode.parseMsgObj(bb);
						if (bo == null)
						{
							break;
						}
						this.connectionReaded(new ConnectEvent(bo));
					}
				}
			}catch (Throwable e) {
				//与服务器断开连接
				if (e.toString().indexOf("Connection reset") > -1)
				{
					// Only an error whose text contains "Connection reset" closes the connection;
					// any other error is reported and reading goes on.
					close();
				}
				connectionErrorOccurred(new ConnectEvent(msgDecode.getRemoteAddress() + " error" , e));
			}
		}
		if (ServiceHandler.getLogger().isInfoEnabled()) {
			ServiceHandler.getLogger().info(Thread.currentThread().getName() +  " end running.");
		}
	}
}
