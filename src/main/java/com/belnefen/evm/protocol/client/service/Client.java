/*
 * Test driver for the vending protocol client. Each private request helper builds an OperateReq
 * and calls buildHeader to get a fresh sequence number. It then fills a ReqData with a target
 * server object name, a method name and parameters, serialises that to JSON as the body and sends
 * it through a Session. main wires a Commons Logging adapter and a request listener into
 * ServiceHandler before either session connects. The listener answers each inbound request with an
 * OperateRes that carries the request's sequence number. Paras and CodesPara are parameter beans
 * that get serialised into request bodies.
 */
package com.belnefen.evm.protocol.client.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.transaction.Session;
import com.belnefen.evm.protocol.client.transaction.SessionState;
import com.belnefen.evm.protocol.client.util.Config;
import com.belnefen.evm.protocol.client.util.ReqData;
import com.belnefen.evm.protocol.client.util.ResData;
import com.belnefen.evm.protocol.client.util.UnZip;
import com.belnefen.evm.service.client.operator.entity.Suggestion;

import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 客户端测试类
 * 
 */
public final class Client {
	
	/**
	 * Starts 20 below Integer.MAX_VALUE, so an incrementing counter reaches the int limit within
	 * about 20 steps, where AtomicInteger wraps to Integer.MIN_VALUE.
	 */
	private static AtomicInteger seqNo = new AtomicInteger(Integer.MAX_VALUE - 20);
	
	/**
	 * The card and product ids are first serialised to a JSON string and then put in paras. The
	 * body therefore carries paras as an escaped string inside the outer JSON. Returns whatever
	 * Session.send gives back.
	 */
	private static EvmMessage<?> initOverPick(String cardId,String productId) {
		Long currTimeMillis=System.currentTimeMillis();
		OperateReq message = new OperateReq();
		message.buildHeader();
		ReqData rd = new <String>ReqData();
		rd.setObject("AppToEvmServer");
		rd.setMethod("initOverPick");
		Map<String,String> map = new HashMap<String, String>();		
		map.put("cardId", cardId);
		map.put("productId", productId);
		rd.setParas(JSON.toJSONString(map));
		message.setBody(JSON.toJSONString(rd));
		EvmMessage<?> res = Session.getSession().send(message);
		System.out.println("requestInit end:" + res);
		return res;
	}
	
	/**
	 * Sends an init request for a fixed vending id with version 1.0 and initType 1; the reply from
	 * send is discarded.
	 */
	private static void requestInit() {
		Long currTimeMillis=System.currentTimeMillis();
		OperateReq message = new OperateReq();
		message.buildHeader();
		ReqData rd = new <String>ReqData();
		rd.setObject("AppToEvmServer");
		rd.setMethod("requestInitService.requestInit");
		Map<String,String> map = new HashMap<String, String>();
		map.put("vendID", "E2A033V");
		map.put("version", "1.0");
		map.put("initType", "1");
		rd.setParas(JSON.toJSONString(map));
		message.setBody(JSON.toJSONString(rd));
		Session.getSession().send(message);
	}
	
	/**
	 * Sends on the Session passed in by the caller rather than on Session.getSession(); paras is
	 * an empty string, not null.
	 */
	private static EvmMessage<?> getAllCustomers(Session session) {
		OperateReq message = new OperateReq();
		message.buildHeader();
		
		ReqData rd = new <String>ReqData();
		rd.setObject("CustomerServer");
		rd.setMethod("getAllCustomers");
		rd.setParas("");
		
		message.setBody(JSON.toJSONString(rd));		
		return session.send(message);
	}
	
	/**
	 * The list itself is set as paras, so it is serialised inline as a JSON array, not pre-encoded
	 * to a string as in initOverPick.
	 */
	private static void getRequirement(List<String> list) {
		OperateReq message = new OperateReq();
		message.buildHeader();
		
		ReqData rd = new <List>ReqData();
		rd.setObject("RequireServer");
		rd.setMethod("getRequirement");
		rd.setParas(list);
		
		message.setBody(JSON.toJSONString(rd));		
		EvmMessage<?> res = Session.getSession().send(message);
		
		System.out.println("getRequirement="+res);
	}
		
	/**
	 * Same shape as getRequirement; the Suggestion objects are serialised inline through their
	 * bean getters.
	 */
	private static void replenish(List<Suggestion> list) {
		OperateReq message = new OperateReq();
		message.buildHeader();
		
		ReqData rd = new <List>ReqData();
		rd.setObject("RequireServer");
		rd.setMethod("replenish");
		rd.setParas(list);
		
		message.setBody(JSON.toJSONString(rd));		
		EvmMessage<?> res = Session.getSession().send(message);
		
		System.out.println("replenish="+res);
	}
	
	/**
	 * Paras goes into the body as an object whose value, begin and end come from its getters. For
	 * example, getTransaction("x","a","b") sends begin a, end b and value x.
	 */
	private static void getTransaction(String value, String begin, String end) {
		OperateReq message = new OperateReq();
		message.buildHeader();
		ReqData rd = new <Paras>ReqData();
		Paras paras = new Paras(value, begin, end);
		rd.setObject("TransactionServer");
		rd.setMethod("getTransaction");
		rd.setParas(paras);
		
		message.setBody(JSON.toJSONString(rd));		
		EvmMessage<?> res = Session.getSession().send(message);
		System.out.println("getTransaction="+res);
	}

	/**
	 * Takes no input; paras is the empty string.
	 */
	private static void getReplenishment() {
		
		OperateReq message = new OperateReq();
		message.buildHeader();
		ReqData rd = new <Paras>ReqData();
		rd.setObject("ReplenishServer");
		rd.setMethod("getReplenishment");
		rd.setParas("");
		
		message.setBody(JSON.toJSONString(rd));		
		EvmMessage<?> res = Session.getSession().send(message);
		System.out.println("getReplenishment="+res);
	}
	
	/**
	 * Same request shape as getTransaction, sent to InventoryServer.
	 */
	private static void getInventory(String value, String begin, String end) {
		OperateReq message = new OperateReq();
		message.buildHeader();
		ReqData rd = new <Paras>ReqData();
		Paras paras = new Paras(value, begin, end);
		rd.setObject("InventoryServer");
		rd.setMethod("getInventory");
		rd.setParas(paras);
		
		message.setBody(JSON.toJSONString(rd));		
		EvmMessage<?> res = Session.getSession().send(message);
		System.out.println("getInventory="+res);
	}
	
	/**
	 * Asks InventoryServer to set status 2 on three fixed inventory codes; CodesPara serialises as
	 * a codes array plus a status string.
	 */
	private static void updateInventory() {	
		CodesPara codespara = new CodesPara();
		List<String> list = new ArrayList<>();
		list.add("I201600000042");
		list.add("I201600000044");
		list.add("I201600000046");
		codespara.setCodes(list);
		codespara.setStatus("2");
		
		OperateReq message = new OperateReq();
		message.buildHeader();
		ReqData rd = new <Paras>ReqData();
		
		rd.setObject("InventoryServer");
		rd.setMethod("updateStatus");
		rd.setParas(codespara);
		
		message.setBody(JSON.toJSONString(rd));		
		EvmMessage<?> res = Session.getSession().send(message);
		System.out.println("updateInventory="+res);
	}
	
	/**
	 * Same pattern as updateInventory, for one replenishment code with status 1.
	 */
	private static void updateReplenishment() {
		CodesPara codespara = new CodesPara();
		List<String> list = new ArrayList<>();
		list.add("R201500000053");
		codespara.setCodes(list);
		codespara.setStatus("1");
	
		OperateReq message = new OperateReq();
		message.buildHeader();
		
		ReqData rd = new <CodesPara>ReqData();
		
		rd.setObject("ReplenishServer");
		rd.setMethod("updateStatus");
		rd.setParas(codespara);
		
		message.setBody(JSON.toJSONString(rd));	
		EvmMessage<?> res = Session.getSession().send(message);
		System.out.println("updateReplenishment="+res);
	}
	
	/**
	 * Paras is a bare string rather than JSON, so the server receives it as a plain string value.
	 */
	private static void inventoryStockIn(){
		OperateReq message = new OperateReq();
		message.buildHeader();
		ReqData rd = new <String>ReqData();
		rd.setObject("InventoryServer");
		rd.setMethod("stockIn");		
		rd.setParas("123456");
		
		message.setBody(JSON.toJSONString(rd));
		EvmMessage<?> res = Session.getSession().send(message);
		
		System.out.println("inventoryStockIn="+res);
	}
	
	/**
	 * Same plain-string paras form, here carrying a vending id.
	 */
	private static void getInventoryProfit() {
		OperateReq message = new OperateReq();
		message.buildHeader();
		ReqData rd = new <String>ReqData();
		rd.setObject("InventoryServer");
		rd.setMethod("getInventoryProfit");
		rd.setParas("E2A017V");
		
		message.setBody(JSON.toJSONString(rd));
		EvmMessage<?> res = Session.getSession().send(message);
		
		System.out.println("getInventoryProfit="+res);
	}
	
	
	/**
	 * Downloads a vending update. If the reply carries a file stream, the bytes are written to a
	 * file named by a timestamp in the working directory, unzipped, and the file is then removed.
	 */
	private static void getInventoryCfg() {
		OperateReq message = new OperateReq();
		message.buildHeader();
		ReqData rd = new <String>ReqData();
		rd.setObject("FileDownloadServer");
		rd.setMethod("downloadVendingUpdate");
		rd.setParas("E2A059V");
		
		message.setBody(JSON.toJSONString(rd));
		
		// Fourteen digits down to the second, so two downloads in the same second reuse one file
		// name and the second overwrites the first.
		DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String fileName=LocalDateTime.now().format(dtf);
		
		System.out.println("getInventoryCfg begin");
		long start=System.currentTimeMillis();
		
		// Uses the two-argument send with 300 (bigFile passes 1). res is dereferenced next without
		// a null check, so a null reply would throw NullPointerException at getPriority.
		EvmMessage<?> res = Session.getSession().send(message,300);
		// 优先级2表示回复带有文件流
		if(res.getPriority()==2) {
			File file=new File(fileName);
			try {
				// If the write fails the method returns early, so nothing is unzipped and no
				// timing is printed.
				FileUtils.writeByteArrayToFile(file,res.getStream());
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			
			// This step runs only if the write above succeeded. The temporary file is deleted only
			// when unzipping does not throw; otherwise it stays on disk.
			try {
				UnZip.unZipFiles(fileName, "F:/gitplace/EvmClient/");
				file.delete();
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println("getInventoryCfg end:" + res.getLength());
			// Elapsed milliseconds from just before send until after the unzip.
			System.out.println(System.currentTimeMillis()-start);
		}else {
			System.out.println("getInventoryCfg end:" + res.getLength());
			System.out.println("getInventoryCfg end:"+res);
		}

	}
	
	/**
	 * Uploads an operation log: the body's paras names a local file path, and the header priority
	 * is raised so the message is marked as carrying a file stream.
	 */
	private static void uptInventoryCfg() {
		OperateReq message = new OperateReq();
		message.buildHeader();
		// 0b01111110 is 126, the same value the listener in main checks for inbound file streams.
		// It must come after buildHeader, which resets priority to 0.
		message.setPriority((byte)(0b01111110));
		ReqData rd = new <String>ReqData();
		rd.setObject("FileUploadServer");
		rd.setMethod("uploadOperationLog");
		// File.length returns 0 when the file does not exist, so a missing log prints size 0
		// rather than raising an error.
		long size=new File("F:\\gitplace\\EvmSrv2.0\\log_evm2.log").length();
		System.out.println("File Size3=="+size);
		rd.setParas("F:\\gitplace\\EvmSrv2.0\\log_evm2.log");
		message.setBody(JSON.toJSONString(rd));
		System.out.println(message.toString());
		
		System.out.println("uptInventoryCfg begin");
		long start=System.currentTimeMillis();
		EvmMessage<?> res = Session.getSession().send(message);
		
		System.out.println("uptInventoryCfg end:"+res);
		System.out.println(System.currentTimeMillis()-start);
	}
	
	/**
	 * Sends with 1 as the second send argument and ignores the reply; only the elapsed
	 * milliseconds are printed.
	 */
	private static void bigFile() {
		OperateReq message = new OperateReq();
		message.buildHeader();
		
		ReqData rd = new <String>ReqData();
		rd.setObject("RequireServer");
		rd.setMethod("bigFile");
		rd.setParas("");
		
		message.setBody(JSON.toJSONString(rd));
		
		System.out.println("bigFile begin");
		long start=System.currentTimeMillis();
		Session.getSession().send(message,1);
		
		System.out.println("bigFile end:");
		System.out.println(System.currentTimeMillis()-start);
	}

	/**
	 * Heartbeat that reports device status as string fields; numeric readings such as spring and
	 * dbm are sent as strings too.
	 */
	private static void heartbeat() {
		Long currTimeMillis=System.currentTimeMillis();
		OperateReq message = new OperateReq();
		message.buildHeader();
		ReqData rd = new <String>ReqData();
		rd.setObject("AppToEvmServer");
		rd.setMethod("heartbeatService.heartbeat");
		Map<String,String> map = new HashMap<String, String>();
		map.put("vendID", "e2a007b");
		map.put("version", "1.0");
		map.put("interfaceType", "1");
		map.put("cardReader", "异常");
		map.put("keyBoard", "正常");
		map.put("spring", "-10");
		map.put("screen", "正常");
		map.put("ipc", "正常");
		map.put("unloadStockTransaction", "10");
		map.put("unloadPickRecord", "10");
		map.put("unloadDailySummary", "10");
		map.put("dbm", "-10");
		List<Map<String, String>> list=new ArrayList<>();
		Map<String, String> map1=new HashMap<String, String>();
		map1.put("第1门","开启");
		map1.put("第2门","开启");
		map1.put("第3门","开启");
		list.add(map1);
		Map<String, String> map2=new HashMap<String, String>();
		map2.put("第1门","开启");
		map2.put("第2门","开启");
		list.add(map2);
		// The door-state list is pre-encoded here, so latticeMachine is a JSON string inside the
		// paras string, which itself sits inside the body JSON: three levels of encoding.
		map.put("latticeMachine", JSON.toJSONString(list));
		rd.setParas(JSON.toJSONString(map));
		message.setBody(JSON.toJSONString(rd));
		Session.getSession().send(message);
	}

	/**
	 * Sends a change-success notice for two apply records; the list is encoded to a JSON string
	 * before it goes into paras.
	 */
	private static void notifyChnChangeSuccess() {
		OperateReq message = new OperateReq();
		message.buildHeader();
		ReqData rd = new <String>ReqData();
		rd.setObject("AppToEvmServer");
		rd.setMethod("applyVendingChnProductServiceImpl.notifyChnChangeSuccess");
		List<Map<String,String>> list = new ArrayList<Map<String,String>>();
		Map<String,String> map1 = new HashMap<String,String>();
		map1.put("vendID", "e2a007b");
		map1.put("applyId", "123456");
		map1.put("operateDate", "2018-03-15 08:57:52");
		map1.put("operatorId", "34324324");
		list.add(map1);
		Map<String,String> map2 = new HashMap<String,String>();
		map2.put("vendID", "e2a007b");
		map2.put("applyId", "12341156");
		map2.put("operateDate", "2018-03-15 08:57:52");
		map2.put("operatorId", "34324324");
		list.add(map2);
		rd.setParas(JSON.toJSONString(list));
		message.setBody(JSON.toJSONString(rd));
		
		Session.getSession().send(message);

	}

	/**
	 * Order matters: the logger and listener are set before connecting, because
	 * ServiceHandler.parseOperateReq throws IllegalArgumentException when no listener is
	 * registered.
	 */
	public static void main(String[] args) throws Exception {

		// Adapter that forwards every AppLogger call to a Commons Logging Log named after
		// AppLogger, replacing the silent default that ServiceHandler.getLogger returns.
		ServiceHandler.setLogger(new AppLogger() {
			private final Log log = LogFactory.getLog(AppLogger.class);

			@Override
			public void info(String msg) {
				log.info(msg);				
			}

			@Override
			public void info(String msg, Throwable t) {
				log.info(msg,t);							
			}

			@Override
			public boolean isInfoEnabled() {
				return log.isInfoEnabled();				
			}

			@Override
			public void error(String msg) {
				log.error(msg);
				
			}

			@Override
			public void error(String msg, Throwable t) {
				log.error(msg,t);				
			}

			@Override
			public boolean isErrorEnabled() {
				return log.isErrorEnabled();
			}

			@Override
			public void debug(String msg) {
				log.debug(msg);				
			}

			@Override
			public void debug(String msg, Throwable t) {
				log.debug(msg,t);				
			}

			@Override
			public boolean isDebugEnabled() {
				return log.isDebugEnabled();				
			}
			
		});
		
		ServiceHandler.setOperateReqListener(new OperateReqListener() {

			@Override
			public void parseOperateReq(Session session, EvmMessage<?> message) {
				// OperateRes.buildHeader sets no sequence number, so copying the request's number
				// is what pairs this reply with its request.
				OperateRes omessage	= new OperateRes();
				omessage.buildHeader();
				omessage.setSeqno(message.getSeqno());
				// Stays empty unless the request targets EvmToAppServer, so every other request is
				// answered with an empty body.
				String path = "";
				// 优先级126表示消息带有文件流，先写入文件
				if (message.getPriority()==126) {
					UnZip.writeByteArrayToFile(message).length();
				}
				
				String body = null;
				if (message.getBody() != null) {
					body = message.getBody().toString();
				}
				if (body!=null) {
					// The body is parsed twice: first into ReqData with string paras, then that
					// string into NotifyDataItem, matching senders that pre-encode paras.
					ReqData reqData = JSON.parseObject(body, new TypeReference<ReqData<String>>(){});
					if (reqData.getObject().equals("EvmToAppServer")) {
						NotifyDataItem notifyDataItem = JSON.parseObject((String) reqData.getParas(), NotifyDataItem.class);
						if (notifyDataItem != null) {
							// The row-details field of each pushed row is overwritten with the
							// marker string before the item is echoed back.
							for(AppPushDownInfo info:notifyDataItem.getRows()) {
								info.setAP1_Rows("EvmToAppServer");
							}
						}
						// Result 0 with message success wraps the echoed item, and its JSON
						// becomes the reply body.
						ResData resData = new ResData();
						resData.setResult(0);
						resData.setMessage("success");
						resData.setData(notifyDataItem);
						path=JSON.toJSONString(resData);
					}
				
				}
				omessage.setBody(path);
				
				// The reply goes out on the session parameter the request arrived with.
				session.send(omessage);
			}
			
			@Override
			public void sessionStateChange(Session session, SessionState oldState, SessionState newState) {
				// When a session whose remote address string matches drops to DISCONNECTED, the
				// default session from Session.getSession() is disconnected as well.
				if (session.getRemoteAddress().equals("203.0.113.7:8080")&&newState==SessionState.DISCONNECTED) {
					Session.getSession().disconnect();
				}
				
			}

			@Override
			public void parseOperateRes(Session session, EvmMessage<?> message) {
				// Only prints the reply body.
				System.out.println("path-->"+message.getBody());				
			}
		});
		String keyCodes[]=new String[] {
				"E2A005V","E2A004V","E2A006V","E2A002V","E2A007V",
				"E2A001V","E2A008V","E2A009V","E2A010V","E2A011V",
				"E2A012V","E2A013V","E2A014V","E2A015V","E2A016V",
				"E2A017V","E2A018V","E2A019V","E2A020V","E2A021V",
				"E2A022V"
        };
        
		// Opens the default session with the primary server settings and vendor auth.
		Session.getSession().connect(
				Config.getEvmServerIP(), 
				Config.getEvmServerPort(), 
				Config.getDeviceID(), 
				Config.getAuthCode(), 
				Config.VENDOR_AUTH); 
		
		// Connects a Session obtained with the alternate server settings in the same way, so one
		// process talks to two servers.
		Session.getSession(
				Config.getEvmServerIP1(), 
				Config.getEvmServerPort1(), 
				Config.getDeviceID1(), 
				Config.getAuthCode1(), 
				Config.VENDOR_AUTH).connect();
	}
	
	/**
	 * Parameter bean for range queries: a value plus begin and end bounds, all set by the
	 * constructor.
	 */
	static class Paras{
		
		private String begin;
		private String end;
		private String value;
		
		public String getValue() {
			return value;
		}
		public void setValue(String value) {
			this.value = value;
		}
		public void setBegin(String begin) {
			this.begin = begin;
		}
		public void setEnd(String end) {
			this.end = end;
		}
		public String getBegin() {
			return begin;
		}
		public String getEnd() {
			return end;
		}
		public Paras(String value,String begin, String end) {
			this.begin = begin;
			this.end = end;
			this.value = value;
		}		
	}
	
	/**
	 * Parameter bean for status updates: a list of codes and the target status string.
	 */
	static class CodesPara{
		private List<String> codes;
		private String status;
		
		public List<String> getCodes() {
			return codes;
		}
		public void setCodes(List<String> codes) {
			this.codes = codes;
		}
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
	}
}
