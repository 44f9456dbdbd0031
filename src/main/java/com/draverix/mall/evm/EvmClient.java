/*
 * Sends requests to a remote server over one shared session and reports each reply to a caller's
 * callback. Each request method puts a target object, a remote method name and JSON parameters
 * into a ReqData, stores it as the body of an OperateReq, and starts a ClientAsync whose
 * completion lambda sorts the reply. A result of "0" counts as success. A result of "2" makes main
 * log in again and then resend the same request. Other results report the server's message or a
 * fixed fallback. main also installs the session listener and logger, which cancel the task held
 * in the shared mClientAsync field when the session disconnects.
 */
package com.draverix.mall.evm;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.belnefen.evm.protocol.client.exception.ParseException;
import com.belnefen.evm.protocol.client.message.EvmMessage;
import com.belnefen.evm.protocol.client.service.AppLogger;
import com.belnefen.evm.protocol.client.service.OperateReq;
import com.belnefen.evm.protocol.client.service.OperateReqListener;
import com.belnefen.evm.protocol.client.service.ServiceHandler;
import com.belnefen.evm.protocol.client.transaction.Session;
import com.belnefen.evm.protocol.client.transaction.SessionState;
import com.belnefen.evm.protocol.client.util.Config;
import com.belnefen.evm.protocol.client.util.ReqData;
import com.draverix.commonlib.util.LogUtil;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.App;
import com.draverix.mall.evm.entity.EvmManager;
import com.draverix.mall.evm.entity.EvmUser;
import com.draverix.mall.evm.entity.OrderInfo;
import com.draverix.mall.evm.entity.Project;
import com.draverix.mall.evm.entity.RequisitionRecord;
import com.draverix.mall.evm.util.ClientAsync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static, so every caller shares one login thread field and one task field; a new
 * call overwrites the value left by the previous one.
 */
public class EvmClient {

    /**
     * Reassigned on every call to main; no code shown here reads it back.
     */
    private static Thread mThread;
    private static callBackInterface mInterface;
    /**
     * Holds only the task started most recently by any request method; the listener installed in
     * main cancels this one task on disconnect.
     */
    private static ClientAsync mClientAsync;

    /**
     * Asks the server for the product list of empId. On success the callback receives the raw
     * reply message, not parsed objects. On a result of "2", or an empty reply while disconnected,
     * this method logs in again with the phone and customer name stored in EvmManager, then calls
     * itself with the same arguments.
     */
    public static void GetProjectList(Context context, String empId, callBackInterface callBackInterface) {
        OperateReq req = new OperateReq();
        req.buildHeader();
        ReqData data = new ReqData();
        data.setObject("AppToEvmServer");
        // The remote method name chooses the server operation; the other request methods differ
        // from this one mainly here and in the parameters.
        data.setMethod("zkhAppService.getProductList");
        Map map = new HashMap();
        map.put("empId", empId);
        // Parameters are serialized to a JSON string first, so the body holds a string field with
        // nested JSON; with empId "E7" the paras text is {"empId":"E7"}.
        data.setParas(JSON.toJSONString(map));
        // The OperateReq body is the whole ReqData serialized again, making the parameters JSON
        // inside JSON.
        req.setBody(JSON.toJSONString(data));
        mClientAsync = new ClientAsync(context, req, message -> {
            if (message != null && message.getBody() != null) {
                try {
                    JSONObject object = JSONObject.parseObject(message.getBody());
                    // result is compared as text, so a numeric 0 and a string "0" both match once
                    // fastjson's getString turns the value into a string.
                    if (object.getString("result") != null && object.getString("result").equals("0")) {
                        // Only the raw message goes to the caller, and the caller parses the body
                        // again.
                        callBackInterface.onSuccess(message);
                    } else if (object.get("result") != null && "2".equals(object.get("result").toString())) {
                        // reconnect, then retry the request
                        EvmClient.main(context, EvmManager.getInstance().getEvmUser().getPhone(), EvmManager.getInstance().getEvmUser().getCustName(), new callBackInterface() {
                            @Override
                            public void onSuccess(EvmMessage<String> response) {
                                // Once the new login succeeds, the request is rebuilt and sent
                                // again, and a fresh callback forwards its outcome to the original
                                // caller. If that retry also returns "2", the same cycle repeats.
                                EvmClient.GetProjectList(context, empId, new callBackInterface() {
                                    @Override
                                    public void onSuccess(EvmMessage<String> message) {
                                        callBackInterface.onSuccess(message);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        callBackInterface.onError(msg);
                                    }
                                });
                            }

                            @Override
                            public void onError(String msg) {
                                // A failed reconnect is shown as a toast and passed on to the
                                // callback given to GetProjectList.
                                ToastUtils.showShort(App.getInstance(), msg);
                                callBackInterface.onError(msg);
                            }
                        });
                    } else {
                        // Any result other than "0" or "2", or a missing result, is reported with
                        // the server's message field, or with a fixed fallback when there is none.
                        String msg = object.getString("message");
                        if (msg != null) {
                            callBackInterface.onError(msg);
                        } else {
                            callBackInterface.onError("获取数据失败");
                        }
                    }
                } catch (ClassCastException e) {
                    // Reached when parsing the body as an object throws ClassCastException. The
                    // body is then read as a JSON array instead.
                    try {
                        JSONArray array = JSONObject.parseArray(message.getBody());
                        List<Project> list = new ArrayList<>();
                        // Each element is converted to a Project, so a malformed element raises an
                        // exception before success is reported. An empty array gives an empty list
                        // and still counts as success.
                        for (int i = 0; i < array.size(); i++) {
                            Project project = JSONObject.parseObject(array.getJSONObject(i).toString(), Project.class);
                            list.add(project);
                        }
                        // Success again passes the raw message, not the list built above.
                        callBackInterface.onSuccess(message);
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                        callBackInterface.onError("数据解析异常");
                    } catch (ClassCastException e1) {
                        callBackInterface.onError("数据解析异常");
                    }
                }
            } else {
                // A missing reply or body is taken as a request failure only while the session
                // still reports itself connected. Otherwise the missing reply is blamed on the
                // lost connection, and the code reconnects and retries.
                if (Session.getSession().isConnected()) {
                    callBackInterface.onError("获取商品信息失败");
                } else {
                    // Uses the same login-then-resend chain as the result "2" branch above.
                    EvmClient.main(context, EvmManager.getInstance().getEvmUser().getPhone(), EvmManager.getInstance().getEvmUser().getCustName(), new callBackInterface() {
                        @Override
                        public void onSuccess(EvmMessage<String> response) {
                            EvmClient.GetProjectList(context, empId, new callBackInterface() {
                                @Override
                                public void onSuccess(EvmMessage<String> message) {
                                    callBackInterface.onSuccess(message);
                                }

                                @Override
                                public void onError(String msg) {
                                    callBackInterface.onError(msg);
                                }
                            });
                        }

                        @Override
                        public void onError(String msg) {
                            // A failed reconnect on this path is also shown as a toast before it
                            // reaches the caller.
                            ToastUtils.showShort(App.getInstance(), msg);
                            callBackInterface.onError(msg);
                        }
                    });
                }
            }
        });
        mClientAsync.execute();
    }

    /**
     * Sends orderInfoList as a new order. It follows the same result handling and
     * reconnect-and-retry rules as GetProjectList, and the retry resends the same list object.
     */
    public static void CreateOrder(Context context, List<OrderInfo> orderInfoList, callBackInterface callBackInterface) {
        OperateReq req = new OperateReq();
        req.buildHeader();
        ReqData data = new ReqData();
        data.setObject("AppToEvmServer");
        data.setMethod("zkhAppService.createOrder");
        // The whole list is serialized as one JSON array. Two orders give paras text of the form
        // [{...},{...}].
        data.setParas(JSON.toJSONString(orderInfoList));
        req.setBody(JSON.toJSONString(data));
        mClientAsync = new ClientAsync(context, req, message -> {
            if (message != null && message.getBody() != null) {
                try {
                    // Parsing into a Map lets result and message be read whatever JSON type the
                    // server uses for them.
                    Map map = JSON.parseObject(message.getBody(), Map.class);
                    if (map.get("result") != null && "0".equals(map.get("result").toString())) {
                        // The data field must hold a JSON object. It is turned into an OrderInfo
                        // before success is reported, but the callback still receives only the raw
                        // message.
                        OrderInfo orderInfo = JSON.parseObject(((JSONObject) map.get("data")).toString(), OrderInfo.class);
                        callBackInterface.onSuccess(message);
                    } else if (map.get("result") != null && "2".equals(map.get("result").toString())) {
                        EvmClient.main(context, EvmManager.getInstance().getEvmUser().getPhone(), EvmManager.getInstance().getEvmUser().getCustName(), new callBackInterface() {
                            @Override
                            public void onSuccess(EvmMessage<String> response) {
                                EvmClient.CreateOrder(context, orderInfoList, new callBackInterface() {
                                    @Override
                                    public void onSuccess(EvmMessage<String> message) {
                                        callBackInterface.onSuccess(message);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        callBackInterface.onError(msg);
                                    }
                                });
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort(App.getInstance(), msg);
                                callBackInterface.onError(msg);
                            }
                        });
                    } else {
                        // map.get returns Object, so a present message is turned into text with
                        // toString, and an absent one selects the fixed fallback.
                        String msg = map.get("message") != null ? map.get("message").toString() : null;
                        if (msg != null) {
                            callBackInterface.onError(msg);
                        } else {
                            callBackInterface.onError("获取数据失败");
                        }
                    }
                } catch (JSONException e) {
                    // A JSONException from the Map parse falls back to reading the body as an
                    // array. Only its first element is checked as an OrderInfo.
                    try {
                        JSONArray array = JSONObject.parseArray(message.getBody());
                        OrderInfo orderInfo = JSONObject.parseObject(array.getJSONObject(0).toString(), OrderInfo.class);
                        // Reported as success even though only the first element was parsed.
                        callBackInterface.onSuccess(message);
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                        callBackInterface.onError("数据解析异常");
                    } catch (ClassCastException e1) {
                        callBackInterface.onError("数据解析异常");
                    }
                }
            } else {
                // With no usable reply, the connection state decides between reporting an order
                // failure and reconnecting, then resending the same list.
                if (Session.getSession().isConnected()) {
                    callBackInterface.onError("下单失败");
                } else {
                    EvmClient.main(context, EvmManager.getInstance().getEvmUser().getPhone(), EvmManager.getInstance().getEvmUser().getCustName(), new callBackInterface() {
                        @Override
                        public void onSuccess(EvmMessage<String> response) {
                            EvmClient.CreateOrder(context, orderInfoList, new callBackInterface() {
                                @Override
                                public void onSuccess(EvmMessage<String> message) {
                                    callBackInterface.onSuccess(message);
                                }

                                @Override
                                public void onError(String msg) {
                                    callBackInterface.onError(msg);
                                }
                            });
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(App.getInstance(), msg);
                            callBackInterface.onError(msg);
                        }
                    });
                }
            }
        });
        mClientAsync.execute();
    }

    /**
     * Asks for one page of the order records for empId. pageNum and pageSize are sent unchanged,
     * and retries reuse the same page. Unlike the other request methods, a reply that carries a
     * result field is never taken as success here.
     */
    public static void testGetRequisitionRecords(Context context, String empId, int pageNum, int pageSize, callBackInterface callBackInterface) {
        OperateReq req = new OperateReq();
        req.buildHeader();
        ReqData data = new ReqData();
        data.setObject("AppToEvmServer");
        data.setMethod("zkhAppService.findOrderList");
        Map map = new HashMap();
        map.put("empId", empId);
        map.put("pageNum", pageNum);
        // The map ends up with three keys; with "E7", 1 and 20 the paras text holds empId "E7",
        // pageNum 1 and pageSize 20, in the order the HashMap yields them.
        map.put("pageSize", pageSize);
        data.setParas(JSON.toJSONString(map));
        req.setBody(JSON.toJSONString(data));

        mClientAsync = new ClientAsync(context, req, message -> {
            if (message != null && message.getBody() != null) {
                try {
                    JSONObject object = JSONObject.parseObject(message.getBody());
                    // Success is recognized only when the result field is missing. Any present
                    // result other than "2", including "0", goes to the error branch below.
                    if (object.getString("result") != null) {
                        if (object.getString("result") != null && "2".equals(object.getString("result"))) {
                            EvmClient.main(context, EvmManager.getInstance().getEvmUser().getPhone(), EvmManager.getInstance().getEvmUser().getCustName(), new callBackInterface() {
                                @Override
                                public void onSuccess(EvmMessage<String> response) {
                                    EvmClient.testGetRequisitionRecords(context, empId, pageNum, pageSize, new callBackInterface() {
                                        @Override
                                        public void onSuccess(EvmMessage<String> message) {
                                            callBackInterface.onSuccess(message);
                                        }

                                        @Override
                                        public void onError(String msg) {
                                            callBackInterface.onError(msg);
                                        }
                                    });
                                }

                                @Override
                                public void onError(String msg) {
                                    ToastUtils.showShort(App.getInstance(), msg);
                                    callBackInterface.onError(msg);
                                }
                            });
                        } else {
                            // The server's message is preferred; otherwise a fixed fallback is
                            // sent to onError.
                            String msg = object.getString("message");
                            if (msg != null) {
                                callBackInterface.onError(msg);
                            } else {
                                callBackInterface.onError("获取数据失败");
                            }
                        }
                    } else {
                        try {
                            // The body is parsed as a RequisitionRecord only to check that it fits
                            // that type. The record is then dropped, and the raw message is passed
                            // on.
                            RequisitionRecord record = JSONObject.parseObject(message.getBody(), RequisitionRecord.class);
                            callBackInterface.onSuccess(message);
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                            callBackInterface.onError("数据解析异常");
                        } catch (JSONException e) {
                            callBackInterface.onError("数据解析异常");
                        }
                    }
                } catch (ClassCastException | JSONException e) {
                    // Covers parse failures raised by the outer object parse, which the inner
                    // catches do not reach.
                    callBackInterface.onError("数据解析异常");
                }
            } else {
                // A missing reply while connected is a plain failure. While disconnected, the code
                // logs in again and resends the same page request.
                if (Session.getSession().isConnected()) {
                    callBackInterface.onError("获取领用记录失败");
                } else {
                    EvmClient.main(context, EvmManager.getInstance().getEvmUser().getPhone(), EvmManager.getInstance().getEvmUser().getCustName(), new callBackInterface() {
                        @Override
                        public void onSuccess(EvmMessage<String> response) {
                            EvmClient.testGetRequisitionRecords(context, empId, pageNum, pageSize, new callBackInterface() {
                                @Override
                                public void onSuccess(EvmMessage<String> message) {
                                    callBackInterface.onSuccess(message);
                                }

                                @Override
                                public void onError(String msg) {
                                    callBackInterface.onError(msg);
                                }
                            });
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(App.getInstance(), msg);
                            callBackInterface.onError(msg);
                        }
                    });
                }
            }
        });
        mClientAsync.execute();
    }

    /**
     * Asks the server to cancel the order with the given id. The parameters come from an OrderInfo
     * that has only its id set, and the method follows the same "0", "2" and empty-reply rules as
     * GetProjectList.
     */
    public static void testCancelOrder(Context context, String id, callBackInterface callBackInterface) {
        OperateReq req = new OperateReq();
        req.buildHeader();
        ReqData data = new ReqData();
        data.setObject("AppToEvmServer");
        data.setMethod("zkhAppService.cancelOrder");
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setId(id);
        // fastjson leaves out null fields by default, so the paras text likely holds little more
        // than the id, plus whatever default values OrderInfo itself sets.
        data.setParas(JSON.toJSONString(orderInfo));
        req.setBody(JSON.toJSONString(data));
        mClientAsync = new ClientAsync(context, req, message -> {
            if (message != null && message.getBody() != null) {
                try {
                    JSONObject object = JSONObject.parseObject(message.getBody());
                    // Both checks read result through getString, so a numeric or a string result
                    // compares the same way.
                    if (object.getString("result") != null && "0".equals(object.getString("result"))) {
                        callBackInterface.onSuccess(message);
                    } else if (object.getString("result") != null && "2".equals(object.getString("result"))) {
                        EvmClient.main(context, EvmManager.getInstance().getEvmUser().getPhone(), EvmManager.getInstance().getEvmUser().getCustName(), new callBackInterface() {
                            @Override
                            public void onSuccess(EvmMessage<String> response) {
                                EvmClient.testCancelOrder(context, id, new callBackInterface() {
                                    @Override
                                    public void onSuccess(EvmMessage<String> message) {
                                        callBackInterface.onSuccess(message);
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        callBackInterface.onError(msg);
                                    }
                                });
                            }

                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort(App.getInstance(), msg);
                                callBackInterface.onError(msg);
                            }
                        });
                    } else {
                        String msg = object.getString("message");
                        if (msg != null) {
                            callBackInterface.onError(msg);
                        } else {
                            callBackInterface.onError("获取数据失败");
                        }
                    }
                } catch (ClassCastException | JSONException e) {
                    // An invalid JSON body, or one that cannot be read as an object, is reported
                    // with a fixed parse-error message.
                    callBackInterface.onError("数据解析异常");
                }
            } else {
                // A missing reply is a cancel failure only while connected; otherwise the code
                // reconnects and sends the cancel again with the same id.
                if (Session.getSession().isConnected()) {
                    callBackInterface.onError("取消订单失败");
                } else {
                    EvmClient.main(context, EvmManager.getInstance().getEvmUser().getPhone(), EvmManager.getInstance().getEvmUser().getCustName(), new callBackInterface() {
                        @Override
                        public void onSuccess(EvmMessage<String> response) {
                            EvmClient.testCancelOrder(context, id, new callBackInterface() {
                                @Override
                                public void onSuccess(EvmMessage<String> message) {
                                    callBackInterface.onSuccess(message);
                                }

                                @Override
                                public void onError(String msg) {
                                    callBackInterface.onError(msg);
                                }
                            });
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(App.getInstance(), msg);
                            callBackInterface.onError(msg);
                        }
                    });
                }
            }
        });
        mClientAsync.execute();
    }

    /**
     * Logs in rather than serving as an entry point. It connects with deviceId and authCode, then
     * sends the outcome to callBackInterface. The request methods call it with the stored phone
     * and customer name. Because errors go through handlerError, context must be an Activity. The
     * listener and logger are set again on every call.
     */
    public static void main(Context context, String deviceId, String authCode, callBackInterface callBackInterface) {
        // The listener's request and response hooks only print the message body to standard
        // output.
        ServiceHandler.setOperateReqListener(new OperateReqListener() {
            @Override
            public void parseOperateReq(Session session, EvmMessage<?> message) {
                System.out.println("path-->" + message.getBody());
            }

            @Override
            public void parseOperateRes(Session session, EvmMessage<?> message) {
                System.out.println("path-->" + message.getBody());
            }

            @Override
            public void sessionStateChange(Session session, SessionState state, SessionState state1) {
                // When the third state argument is DISCONNECTED, the shared session is closed and
                // the task in mClientAsync, the one started most recently, is cancelled. Earlier
                // tasks are not touched.
                if (state1 == SessionState.DISCONNECTED) {
                    Session.getSession().disconnect();
                    if (mClientAsync != null) {
                        mClientAsync.cancel(true);
                    }
                }
            }
        });
        ServiceHandler.setLogger(new AppLogger() {
            // Every log line from the library is tagged with this value in LogUtil.
            private static final String TAG = "EVMLIB";

            @Override
            public void info(String message) {
                LogUtil.i(TAG, message);
            }

            @Override
            public void info(String message, Throwable throwable) {
                LogUtil.i(TAG, message, throwable);
            }

            @Override
            public void error(String message) {
                LogUtil.e(TAG, message);
            }

            @Override
            public void error(String message, Throwable throwable) {
                LogUtil.e(TAG, message, throwable);
            }

            @Override
            public void debug(String message) {
                LogUtil.d(TAG, message);
            }

            @Override
            public void debug(String message, Throwable throwable) {
                LogUtil.d(TAG, message, throwable);
            }

            // Reports info and debug as disabled and error as enabled. Whether the library checks
            // these flags before logging is decided in the library.
            @Override
            public boolean isInfoEnabled() {
                return false;
            }

            @Override
            public boolean isDebugEnabled() {
                return false;
            }

            @Override
            public boolean isErrorEnabled() {
                return true;
            }
        });
        // connect returns the server's reply directly, so it waits for the server; running it on a
        // separate thread keeps that wait off the caller's thread.
        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The host and port come from the system properties evm.host and evm.port when
                // they are set. Otherwise Config supplies them, and Integer.getInteger also falls
                // back to the Config port when the property is not a valid integer.
                EvmMessage res = Session.getSession().connect(System.getProperty("evm.host", Config.getEvmServerIP()), Integer.getInteger("evm.port", Config.getEvmServerPort()), deviceId, authCode, Config.ZKHAPP_AUTH);
                if (res != null && res.getBody() != null) {
                    try {
                        Map map = JSON.parseObject((String) res.getBody(), Map.class);
                        // Login success is a result of "0" in the parsed reply. The data field
                        // must then be a JSON object, or the cast throws ClassCastException and
                        // the catch below handles it.
                        if (map.get("result") != null && "0".equals(map.get("result").toString())) {
                            EvmUser user = JSONObject.parseObject(((JSONObject) map.get("data")).toString(), EvmUser.class);
                            // Posted to the UI thread, like errors sent through handlerError, so
                            // anything the callback starts, including a retried request, begins
                            // there.
                            new Handler(Looper.getMainLooper()).post(() -> callBackInterface.onSuccess(res));
                        } else {
                            // Prints the failed reply to standard output before the error is
                            // reported.
                            System.out.println(res);
                            String msg = map.get("message") != null ? map.get("message").toString() : null;
                            if (msg != null) {
                                // If the server sends no message, a fixed fallback is reported;
                                // the session is closed below either way.
                                handlerError(context, callBackInterface, msg);
                            } else {
                                handlerError(context, callBackInterface, "登录失败");
                            }
                            // Disconnects after the error has been queued to the UI thread, so the
                            // callback may run before or after this call.
                            Session.getSession().disconnect();
                        }
                    } catch (ParseException | ClassCastException e) {
                        // Parse failures are reported with a fixed message; this path does not
                        // call disconnect.
                        handlerError(context, callBackInterface, "数据解析异常");
                    }
                } else {
                    // An empty reply closes the session and reports an error.
                    Session.getSession().disconnect();
                    handlerError(context, callBackInterface, "连接失败");
                }
            }
        });
        mThread.start();
    }

    /**
     * Closes the shared session. A task that is still waiting afterwards gets a null reply or
     * body, and its request method then reconnects.
     */
    public static void disconnect() {
        Session.getSession().disconnect();
    }

    /**
     * Runs onError on the UI thread through the Activity. A context that is not an Activity makes
     * the cast throw ClassCastException on the login thread, and the callback is then never
     * called.
     */
    private static void handlerError(Context context, callBackInterface callBackInterface, String msg) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callBackInterface.onError(msg);
            }
        });
    }

    /**
     * onSuccess receives the raw server message, and each caller parses the body itself. onError
     * receives either the server's message text or one of this class's fixed fallback strings.
     */
    public interface callBackInterface {
        void onSuccess(EvmMessage<String> res);

        void onError(String msg);
    }
}
