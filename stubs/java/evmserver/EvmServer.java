package evmserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the vending-cabinet server, which cannot be had here: a plain server on loopback
 * that speaks the cabinet frame protocol (14-byte header: length, crc 0x21270101, seqno, type,
 * priority; then the UTF-8 body). It answers the employee login (type 0 -> 1; checkdata checked,
 * the company must be one of the seed's customers), pings (type 2 -> 3) and the app's requests
 * (type 4 -> 5), every reply with the request's seqno. Products and cabinet stock come from its seed data (/evmserver/evm-seed.json); the
 * orders that createOrder makes are kept in memory (stock taken, given back on cancel or expiry)
 * so findOrderList and cancelOrder work on them. It never closes a connection by itself.
 */
public class EvmServer {

    private static final int CRC = 0x21270101;
    private static final long ORDER_VALID_MILLIS = 20 * 60 * 1000L;

    private final ServerSocket serverSocket;
    private final List<Socket> connections = new CopyOnWriteArrayList<>();
    private final JSONArray customers;
    private final JSONArray products;
    private final Map<String, String> employeeIds = new HashMap<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private int orderSeq = 0;

    private EvmServer() throws IOException {
        try (InputStream in = EvmServer.class.getResourceAsStream("/evmserver/evm-seed.json")) {
            JSONObject seed = JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
            customers = seed.getJSONArray("customers");
            products = seed.getJSONArray("products");
        }
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptThread = new Thread(this::acceptLoop, "evm-server-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    /** Starts a server on a free loopback port. */
    public static EvmServer start() throws IOException {
        return new EvmServer();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** Stops listening and closes the connections it holds. */
    public void stop() throws IOException {
        serverSocket.close();
        for (Socket socket : connections) {
            socket.close();
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                connections.add(socket);
                Thread thread = new Thread(() -> serve(socket), "evm-server-conn-" + socket.getPort());
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void serve(Socket socket) {
        String empId = null;
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (true) {
                int length = in.readInt();
                int crc = in.readInt();
                int seqno = in.readInt();
                byte type = in.readByte();
                byte priority = in.readByte();
                byte[] payload = new byte[length - 14];
                in.readFully(payload);
                if (crc != CRC) {
                    continue;
                }
                String body = new String(priority == 1 ? gunzip(payload) : payload, StandardCharsets.UTF_8);
                if (type == 0) {
                    JSONObject reply = auth(JSON.parseObject(body));
                    if (reply.getIntValue("result") == 0) {
                        empId = reply.getJSONObject("data").getString("id");
                    }
                    send(out, seqno, (byte) 1, reply.toJSONString());
                } else if (type == 2) {
                    send(out, seqno, (byte) 3, "{\"PONG\"}");
                } else if (type == 4) {
                    send(out, seqno, (byte) 5, operate(empId, JSON.parseObject(body)));
                }
            }
        } catch (IOException e) {
            // the client went away, or stop() closed the socket
        } finally {
            connections.remove(socket);
        }
    }

    private JSONObject auth(JSONObject request) {
        JSONObject reply = new JSONObject();
        JSONObject paras = request.getJSONObject("paras");
        if (!"authZkhApp".equals(request.getString("method")) || paras == null) {
            reply.put("result", 1);
            reply.put("message", "不支持的认证方式");
            return reply;
        }
        String phone = paras.getString("phone");
        String custName = paras.getString("custName");
        if (phone == null || custName == null
                || !md5(phone + paras.getString("random") + custName).equals(paras.getString("checkdata"))) {
            reply.put("result", 1);
            reply.put("message", "认证失败");
            return reply;
        }
        if (!customers.contains(custName)) {
            reply.put("result", 1);
            reply.put("message", "该企业未开通智能小仓库");
            return reply;
        }
        JSONObject user = new JSONObject();
        synchronized (this) {
            String id = employeeIds.get(phone);
            if (id == null) {
                id = "EMP" + (employeeIds.size() + 1);
                employeeIds.put(phone, id);
            }
            user.put("id", id);
        }
        user.put("phone", phone);
        user.put("custName", custName);
        user.put("longitude", 121.4737);
        user.put("latitude", 31.2304);
        reply.put("result", 0);
        reply.put("message", "ok");
        reply.put("data", user);
        return reply;
    }

    private synchronized String operate(String empId, JSONObject request) {
        if (empId == null) {
            return error(2, "请先登录");
        }
        String method = request.getString("method");
        String paras = request.getString("paras");
        expireOrders();
        if ("zkhAppService.getProductList".equals(method)) {
            return products.toJSONString();
        } else if ("zkhAppService.createOrder".equals(method)) {
            return createOrder(empId, JSON.parseArray(paras));
        } else if ("zkhAppService.findOrderList".equals(method)) {
            JSONObject page = JSON.parseObject(paras);
            return findOrderList(empId, page.getIntValue("pageNum"), page.getIntValue("pageSize"));
        } else if ("zkhAppService.cancelOrder".equals(method)) {
            return cancelOrder(empId, JSON.parseObject(paras).getString("id"));
        }
        return error(1, "未知的方法：" + method);
    }

    private String createOrder(String empId, JSONArray orderList) {
        if (orderList == null || orderList.isEmpty()) {
            return error(1, "订单为空");
        }
        // every line is checked before any stock is taken
        for (int i = 0; i < orderList.size(); i++) {
            JSONObject order = orderList.getJSONObject(i);
            JSONArray details = order.getJSONArray("detailList");
            if (details == null || details.isEmpty()) {
                return error(1, "订单为空");
            }
            for (int j = 0; j < details.size(); j++) {
                JSONObject detail = details.getJSONObject(j);
                JSONObject product = product(detail.getString("productCode"));
                JSONObject stock = stock(product, order.getString("vendingCode"));
                int quantity = detail.getIntValue("quantity");
                if (stock == null || !"1".equals(stock.getString("powerFlag"))) {
                    return error(1, order.getString("vendingCode") + "号小仓库不可领取该物料");
                }
                if (quantity <= 0 || quantity > product.getIntValue("allowPickingNum")
                        || quantity > stock.getIntValue("stock")) {
                    return error(1, detail.getString("productCode") + "库存不足");
                }
            }
        }
        long now = System.currentTimeMillis();
        JSONObject first = null;
        for (int i = 0; i < orderList.size(); i++) {
            JSONObject request = orderList.getJSONObject(i);
            JSONObject order = new JSONObject(true);
            order.put("id", "O" + (++orderSeq));
            order.put("empId", empId);
            order.put("vendingCode", request.getString("vendingCode"));
            order.put("status", "1");
            order.put("createTime", now);
            order.put("expireTime", now + ORDER_VALID_MILLIS);
            JSONArray details = new JSONArray();
            for (Object item : request.getJSONArray("detailList")) {
                JSONObject line = (JSONObject) item;
                JSONObject product = product(line.getString("productCode"));
                JSONObject stock = stock(product, request.getString("vendingCode"));
                stock.put("stock", stock.getIntValue("stock") - line.getIntValue("quantity"));
                JSONObject detail = new JSONObject(true);
                detail.put("productCode", line.getString("productCode"));
                detail.put("quantity", line.getIntValue("quantity"));
                detail.put("productPicPath", product.getString("picPath"));
                details.add(detail);
            }
            order.put("detailList", details);
            orders.add(order);
            if (first == null) {
                first = order;
            }
        }
        JSONObject reply = new JSONObject(true);
        reply.put("result", 0);
        reply.put("message", "ok");
        reply.put("data", first);
        return reply.toJSONString();
    }

    /** A page of the employee's orders, newest first; no "result" key. */
    private String findOrderList(String empId, int pageNum, int pageSize) {
        List<JSONObject> own = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (empId.equals(orders.get(i).getString("empId"))) {
                own.add(orders.get(i));
            }
        }
        int from = Math.max(0, (pageNum - 1) * pageSize);
        int to = Math.min(own.size(), from + pageSize);
        JSONObject page = new JSONObject(true);
        page.put("hasNextPage", to < own.size());
        page.put("list", from < to ? own.subList(from, to) : new ArrayList<>());
        return page.toJSONString();
    }

    private String cancelOrder(String empId, String id) {
        for (JSONObject order : orders) {
            if (order.getString("id").equals(id) && empId.equals(order.getString("empId"))) {
                String status = order.getString("status");
                if (!"1".equals(status) && !"2".equals(status)) {
                    return error(1, "订单不可取消");
                }
                giveBack(order, "5");
                JSONObject reply = new JSONObject(true);
                reply.put("result", 0);
                reply.put("message", "ok");
                return reply.toJSONString();
            }
        }
        return error(1, "订单不存在");
    }

    /** Open orders past their expiry become "6" and give their stock back. */
    private void expireOrders() {
        long now = System.currentTimeMillis();
        for (JSONObject order : orders) {
            String status = order.getString("status");
            if (("1".equals(status) || "2".equals(status)) && order.getLongValue("expireTime") < now) {
                giveBack(order, "6");
            }
        }
    }

    private void giveBack(JSONObject order, String status) {
        order.put("status", status);
        for (Object item : order.getJSONArray("detailList")) {
            JSONObject line = (JSONObject) item;
            JSONObject stock = stock(product(line.getString("productCode")), order.getString("vendingCode"));
            stock.put("stock", stock.getIntValue("stock") + line.getIntValue("quantity"));
        }
    }

    private JSONObject product(String code) {
        for (int i = 0; i < products.size(); i++) {
            if (products.getJSONObject(i).getString("code").equals(code)) {
                return products.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject stock(JSONObject product, String vendingCode) {
        if (product == null) {
            return null;
        }
        JSONArray stocks = product.getJSONArray("vendingStockList");
        for (int i = 0; i < stocks.size(); i++) {
            if (stocks.getJSONObject(i).getString("code").equals(vendingCode)) {
                return stocks.getJSONObject(i);
            }
        }
        return null;
    }

    private static String error(int result, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("result", result);
        reply.put("message", message);
        return reply.toJSONString();
    }

    private static void send(OutputStream out, int seqno, byte type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ByteBuffer frame = ByteBuffer.allocate(14 + bytes.length);
        frame.putInt(14 + bytes.length).putInt(CRC).putInt(seqno).put(type).put((byte) 0).put(bytes);
        synchronized (out) {
            out.write(frame.array());
            out.flush();
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] gunzip(byte[] data) throws IOException {
        return readAll(new GZIPInputStream(new java.io.ByteArrayInputStream(data)));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
