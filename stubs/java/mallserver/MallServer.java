/*
 * Stand-in replacement of the mall's REST server (the paths of network/NewOfficialApis under
 * .../mapi/) for runs and tests: an HTTP server on loopback (JDK HttpServer + Gson) that does the
 * work of every endpoint from the request and its state. State in memory (MallState), seeded from
 * mallserver/seed.json. Replies are BaseResponse {stateCode, message, data}; stateCode 0 is
 * success, else a code of network/BaseResponseObserver's table. Endpoints that need a login read
 * the token given by user/login from the request header "token" (else 1002).
 * Also served: placeholder PNGs at img/<name>.png (one solid colour per name) and the banner ad
 * page h5/ad/<id>. The payment endpoints h5/pay/* stand in for a billing service: their page
 * only links back to the shop's return address (trade number 0), the order stays unpaid.
 * Calls for tests and the start command: start(), baseUrl(), stop(), setDisplaySwitch(..),
 * smsCode(mobile), setQuoteDelayMillis(..), moveOrder(orderNumber, from, to), clearBanners().
 */
package mallserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import mallserver.MallState.Address;
import mallserver.MallState.Category;
import mallserver.MallState.DList;
import mallserver.MallState.Fail;
import mallserver.MallState.Group;
import mallserver.MallState.Inquiry;
import mallserver.MallState.Invoice;
import mallserver.MallState.Line;
import mallserver.MallState.Order;
import mallserver.MallState.Point;
import mallserver.MallState.Region;
import mallserver.MallState.Sku;
import mallserver.MallState.User;

public class MallServer {
    private final HttpServer http;
    private final MallState state = new MallState();
    private final Gson gson = new Gson();

    private MallServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free loopback port. */
    public static MallServer start() {
        return start(0);
    }

    public static MallServer start(int port) {
        try {
            return new MallServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base URL in the form of NewOfficialApis.HOST, e.g. http://127.0.0.1:PORT/mapi/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/mapi/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The native/H5 switch of h5/displaySwitch: 0 = H5 shell, 1 = native screens. */
    public void setDisplaySwitch(String device, int nativeOrH5) {
        synchronized (state) {
            state.seed.displaySwitch.put(device, nativeOrH5);
        }
    }

    /** The SMS code last issued to this mobile (what the user would read on the phone), or null. */
    public String smsCode(String mobile) {
        synchronized (state) {
            MallState.Sms s = state.sms.get(mobile);
            return s == null ? null : s.code;
        }
    }

    /** Back office: takes every banner down, so the home data carries none. */
    public void clearBanners() {
        synchronized (state) {
            state.seed.banners.clear();
        }
    }

    public void setQuoteDelayMillis(long millis) {
        synchronized (state) {
            state.quoteDelayMillis = millis;
        }
    }

    /**
     * Back office: moves an order from one state to another. Nothing here marks an order paid by
     * itself (the payment stand-in answers unpaid); a test that needs a paid order says so.
     */
    public void moveOrder(String orderNumber, int from, int to) {
        synchronized (state) {
            for (Order o : state.orders) {
                if (o.orderNumber.equals(orderNumber) && o.status == from) {
                    o.status = to;
                    return;
                }
            }
            throw new IllegalStateException("no order " + orderNumber + " in state " + from);
        }
    }

    // ---------------------------------------------------------------- HTTP
    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (!path.startsWith("/mapi/")) {
            status = 404;
            out = new byte[0];
        } else if (path.startsWith("/mapi/img/")) {
            out = png(path.substring(10));
            type = "image/png";
        } else if (path.startsWith("/mapi/h5/ad/")) {
            out = adPage(path.substring(12)).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            Req r = new Req(ex, path.substring(6));
            Map<String, Object> reply = new LinkedHashMap<>();
            synchronized (state) {
                try {
                    Object data = route(r);
                    reply.put("stateCode", 0);
                    reply.put("message", "success");
                    reply.put("data", data);
                } catch (Fail f) {
                    reply.put("stateCode", f.code);
                    reply.put("message", "refused (" + f.code + ")");
                } catch (RuntimeException e) {
                    reply.put("stateCode", -1);
                    reply.put("message", String.valueOf(e));
                }
            }
            out = r.notFound ? new byte[0] : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            if (r.notFound) status = 404;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** One request: method, path below mapi/, query (repeatable keys), JSON body, token user. */
    private final class Req {
        final String method, path;
        final Map<String, List<String>> query = new HashMap<>();
        final String token;
        JsonElement body;
        String[] args;
        boolean notFound;

        Req(HttpExchange ex, String path) throws IOException {
            method = ex.getRequestMethod();
            this.path = path;
            token = ex.getRequestHeaders().getFirst("token");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(k, key -> new ArrayList<>()).add(v);
                }
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            }
            String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
            body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        }

        /** Matches "GET h5/order/detail/*": each * takes one non-empty path segment into args. */
        boolean is(String spec) {
            int sp = spec.indexOf(' ');
            if (!method.equals(spec.substring(0, sp))) return false;
            String[] want = spec.substring(sp + 1).split("/", -1);
            String[] have = path.split("/", -1);
            if (want.length != have.length) return false;
            List<String> found = new ArrayList<>();
            for (int i = 0; i < want.length; i++) {
                if (want[i].equals("*")) {
                    if (have[i].isEmpty()) return false;
                    found.add(decode(have[i].replace("+", "%2B")));
                } else if (!want[i].equals(have[i])) {
                    return false;
                }
            }
            args = found.toArray(new String[0]);
            return true;
        }

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int qi(String key, int def) {
            String v = q(key);
            if (v == null || v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(1);
            }
        }

        JsonObject obj() {
            if (!body.isJsonObject()) throw new Fail(1);
            return body.getAsJsonObject();
        }

        JsonArray array() {
            if (!body.isJsonArray()) throw new Fail(1);
            return body.getAsJsonArray();
        }

        User user() {
            User u = state.userByToken(token);
            if (u == null) throw new Fail(1002);
            return u;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble();
    }

    private static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Lines from a JSON array of {productSku, number[, inquiryNumber/inquiryNo]}. */
    private static List<Line> lines(JsonArray a) {
        List<Line> out = new ArrayList<>();
        if (a == null) return out;
        for (JsonElement e : a) {
            JsonObject o = e.getAsJsonObject();
            Line l = new Line();
            l.sku = s(o, "productSku");
            l.number = i(o, "number");
            l.cartType = o.has("cartType") ? i(o, "cartType") : 1;
            l.inquiryNumber = o.has("inquiryNumber") ? s(o, "inquiryNumber") : s(o, "inquiryNo");
            out.add(l);
        }
        return out;
    }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) return all;
        int from = Math.max(page, 0) * size;
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static int pages(int count, int size) {
        return size <= 0 ? 1 : Math.max(1, (count + size - 1) / size);
    }

    // ---------------------------------------------------------------- routes
    private Object route(Req r) {
        // start, home, category, brands
        if (r.is("GET h5/displaySwitch")) {
            Integer v = state.seed.displaySwitch.get(r.q("device"));
            return map("nativeOrH5", v == null ? 1 : v);
        }
        if (r.is("GET h5/home")) return home();
        if (r.is("GET h5/home/notice")) return state.seed.notices;
        if (r.is("GET h5/category")) {
            List<Object> out = new ArrayList<>();
            for (Category c : state.seed.categories) out.add(category(c, true));
            return out;
        }
        if (r.is("GET h5/brand")) return brands();
        if (r.is("GET h5/agreementProduct/")) return search(r, r.user().agreementSkus);
        if (r.is("GET h5/product/")) return search(r, null);
        if (r.is("GET h5/search/hot")) return state.seed.hotWords;
        if (r.is("GET h5/search/*/association")) return association(r.args[0]);

        // login, user, invoice titles, points
        if (r.is("POST user/login")) {
            JsonObject o = r.obj();
            return map("access_token", state.login(s(o, "username"), s(o, "password"), i(o, "invoiceId")));
        }
        if (r.is("GET h5/getTitleList/*/*")) {
            User u = state.userByMobile(r.args[0]);
            if (u == null) throw new Fail(1004);
            List<Object> out = new ArrayList<>();
            for (Invoice inv : u.invoices) {
                if (String.valueOf(inv.type).equals(r.args[1])) out.add(invoiceTitle(u, inv));
            }
            return out;
        }
        if (r.is("GET h5/invoice")) {
            User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Invoice inv : u.invoices) out.add(invoiceTitle(u, inv));
            return out;
        }
        if (r.is("POST h5/invoice")) return addInvoice(r.user(), r.obj());
        if (r.is("POST h5/invoice/switch")) {
            User u = r.user();
            JsonObject o = r.obj();
            Invoice inv = state.invoice(u, i(o, "invoiceId"));
            for (Invoice x : u.invoices) {
                if (inv == null && x.invoiceTitle.equals(s(o, "invoiceTitle"))) inv = x;
            }
            if (inv == null) throw new Fail(1101);
            u.currentInvoiceId = inv.invoiceId;
            return "success";
        }
        if (r.is("POST h5/invoice/*")) return updateInvoice(r.user(), r.args[0], r.obj());
        if (r.is("GET h5/invoiceDetail")) {
            User u = r.user();
            Invoice inv = state.invoice(u, u.currentInvoiceId);
            if (inv == null) throw new Fail(1104);
            return invoiceDetail(u, inv);
        }
        if (r.is("GET h5/invoice/changeType/*")) {
            User u = r.user();
            Invoice inv = state.invoice(u, Integer.parseInt(r.args[0]));
            if (inv == null) throw new Fail(1101);
            inv.type = inv.type == 2 ? 1 : 2;
            return map("type", inv.type, "invoiceTitle", inv.invoiceTitle);
        }
        if (r.is("GET h5/userinfo")) {
            User u = r.user();
            Invoice inv = state.invoice(u, u.currentInvoiceId);
            return map("mobile", u.mobile, "invoiceTitle", inv == null ? null : inv.invoiceTitle);
        }
        if (r.is("GET h5/integral/sum")) return map("totalIntegral", state.points(r.user()));
        if (r.is("GET h5/integral")) return integral(r);

        // registration, SMS, passwords
        if (r.is("GET h5/registration/CheckExist/*")) return map("exist", state.userByMobile(r.args[0]) != null);
        if (r.is("POST h5/sms")) {
            JsonObject o = r.obj();
            state.sendSms(s(o, "mobile"), i(o, "messageContext"));
            return "success";
        }
        if (r.is("POST h5/password/validateCaptcha")) {
            JsonObject o = r.obj();
            state.checkSms(s(o, "mobile"), s(o, "smsCode"), "Register".equals(s(o, "smsType")) ? 0 : 1);
            return "success";
        }
        if (r.is("POST h5/registration")) return register(r.obj());
        if (r.is("POST h5/password")) {
            JsonObject o = r.obj();
            User u = state.userByMobile(s(o, "mobile"));
            if (u == null) throw new Fail(1202);
            state.checkSms(u.mobile, s(o, "smsCode"), 1);
            if (empty(s(o, "password"))) throw new Fail(1);
            u.password = s(o, "password");
            state.sms.remove(u.mobile);
            return "success";
        }
        if (r.is("POST h5/password/update")) {
            User u = r.user();
            JsonObject o = r.obj();
            if (!u.password.equals(s(o, "oldPassword"))) throw new Fail(1003);
            if (empty(s(o, "newPassword"))) throw new Fail(1);
            u.password = s(o, "newPassword");
            return "success";
        }

        // goods, service
        if (r.is("GET h5/product/*")) return goods(r.args[0]);
        if (r.is("POST h5/product/batchquery")) {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : r.array()) {
                Sku sku = state.skus.get(e.getAsString());
                if (sku != null) {
                    Line l = new Line();
                    l.sku = sku.skuNo;
                    l.cartType = sku.price > 0 ? 1 : 0;
                    out.add(cartItem(l));
                }
            }
            return out;
        }
        if (r.is("GET h5/getOtherProList/*")) return otherSkus(r.args[0], r.qi("page", 0), r.qi("size", 10));
        if (r.is("GET xiaoneng/getServerMsg")) {
            r.user();
            Map<String, List<Object>> out = new LinkedHashMap<>();
            for (MallState.Staff st : state.seed.serviceStaff) {
                out.computeIfAbsent(st.productLineCode, k -> new ArrayList<>()).add(st);
            }
            return out;
        }
        if (r.is("GET xiaoneng/getServerMsgBySku")) {
            r.user();
            Sku sku = state.skus.get(r.q("skuNo"));
            if (sku == null) throw new Fail(1302);
            String line = state.categories.get(sku.group.categoryId).productLine;
            List<Object> out = new ArrayList<>();
            for (MallState.Staff st : state.seed.serviceStaff) if (st.productLineCode.equals(line)) out.add(st);
            return out;
        }
        if (r.is("POST MiniProgram/queryCustomerContact")) {
            User u = state.userByMobile(s(r.obj(), "contact"));
            if (u == null) throw new Fail(1004);
            return map("contact", map("fullName", u.contact));
        }

        // carts
        if (r.is("GET h5/shoppingCart")) return cart(r.user(), 1);
        if (r.is("GET h5/shoppingCart/inquiry")) return cart(r.user(), 0);
        if (r.is("POST h5/shoppingCart/add")) {
            User u = r.user();
            List<Line> before = new ArrayList<>();
            for (Line l : u.cart) before.add(copy(l));
            try {
                for (Line l : lines(r.array())) addToCart(u, l);
            } catch (Fail f) {
                u.cart = before;
                throw f;
            }
            return "success";
        }
        if (r.is("POST h5/shoppingCart/update")) {
            User u = r.user();
            JsonObject o = r.obj();
            Line row = null;
            for (Line l : u.cart) if (l.sku.equals(s(o, "productSku"))) row = l;
            if (row == null) throw new Fail(1302);
            int n = i(o, "number");
            if (n < Math.max(1, state.skus.get(row.sku).minOrder)) throw new Fail(1601);
            row.number = n;
            return "success";
        }
        if (r.is("POST h5/shoppingCart/delete")) {
            User u = r.user();
            JsonObject o = r.obj();
            Set<String> gone = new LinkedHashSet<>();
            for (JsonElement e : arr(o, "productSku")) gone.add(e.getAsString());
            for (Iterator<Line> it = u.cart.iterator(); it.hasNext(); ) {
                Line l = it.next();
                if (l.cartType == i(o, "cartType") && gone.contains(l.sku)) it.remove();
            }
            return "success";
        }

        // inquiries
        if (r.is("POST h5/inquiry")) {
            User u = r.user();
            Inquiry q = state.newInquiry(u, lines(r.array()));
            for (Iterator<Line> it = u.cart.iterator(); it.hasNext(); ) {
                Line l = it.next();
                for (Line g : q.goods) if (l.cartType == 0 && l.sku.equals(g.sku)) it.remove();
            }
            return map("inquiryNo", q.inquiryNumber);
        }
        if (r.is("GET h5/inquiry")) {
            User u = r.user();
            String st = r.q("status");
            List<Object> out = new ArrayList<>();
            for (int n = state.inquiries.size() - 1; n >= 0; n--) {
                Inquiry q = state.inquiries.get(n);
                if (q.userId == u.userId && (st == null || st.equals(String.valueOf(status(q))))) out.add(inquiry(q));
            }
            return page(out, r.qi("page", 1) - 1, r.qi("size", 10));
        }
        if (r.is("GET h5/inquiry/*")) return inquiry(state.inquiry(r.user(), r.args[0]));

        // orders, payment
        if (r.is("POST h5/order/checkPaymentDays")) return map("isPaymentDays", r.user().paymentDays);
        if (r.is("POST h5/order/integralDeducted")) {
            User u = r.user();
            Order o = new Order();
            state.price(u, lines(arr(r.obj(), "integralProductInfo")), o);
            return state.deduction(u, o.goodsTotal, o.suggestedPriceAmount);
        }
        if (r.is("POST h5/order/calcpromotion")) {
            User u = r.user();
            Order o = new Order();
            state.price(u, lines(arr(r.obj(), "integralProductInfo")), o);
            return map("totalIntegral", state.deduction(u, o.goodsTotal, o.suggestedPriceAmount).get("integration"));
        }
        if (r.is("POST h5/order")) return generateOrder(r.user(), r.obj());
        if (r.is("GET h5/order")) {
            User u = r.user();
            List<String> st = r.query.get("status");
            List<Object> out = new ArrayList<>();
            for (int n = state.orders.size() - 1; n >= 0; n--) {
                Order o = state.orders.get(n);
                if (o.userId == u.userId && (st == null || st.contains(String.valueOf(o.status)))) out.add(order(o, false));
            }
            return page(out, r.qi("page", 1) - 1, r.qi("size", 10));
        }
        if (r.is("GET h5/order/detail/*")) return order(order(r.user(), r.args[0]), true);
        if (r.is("POST h5/order/cancel/*")) {
            User u = r.user();
            Order o = order(u, r.args[0]);
            if (o.status != 0) throw new Fail(1508);
            o.status = 4;
            if (o.deductedIntegral > 0) u.points.add(new Point(o.deductedIntegral, "订单取消退还"));
            return map("stateCode", 0, "message", "success");
        }
        if (r.is("POST h5/order/confirmDelivery/*")) {
            User u = r.user();
            Order o = order(u, r.args[0]);
            if (o.status != 8) throw new Fail(1509);
            o.status = 3;
            o.awardedIntegral = (int) Math.ceil(o.amount * MallState.INTEGRAL_RATIO);
            u.points.add(new Point(o.awardedIntegral, "购物奖励"));
            return null;
        }
        if (r.is("GET h5/order/mPurchaseProductList")) return history(r);
        if (r.is("POST h5/pay/alipay/*") || r.is("POST h5/pay/unionPay/*")) {
            Order o = order(r.user(), r.args[0]);
            if (o.status != 0) throw new Fail(1501);
            return map("form", "<html><body><p>支付服务不可用（替代服务）。订单 " + o.orderNumber
                    + " 未支付，金额 ¥" + String.format(Locale.ROOT, "%.2f", o.amount) + "。</p><p><a href=\"" + baseUrl()
                    + "h5/pay/transfrs?orderNo=" + o.orderNumber + "&amp;tradeNo=0\">返回商户</a></p></body></html>");
        }

        // detailed lists
        if (r.is("GET h5/list")) return lists(r);
        if (r.is("POST h5/list")) {
            User u = r.user();
            JsonObject o = r.obj();
            String name = s(o, "listName");
            if (i(o, "originListId") == 0) {
                for (DList l : state.lists) if (l.userId == u.userId && l.name.equals(name)) throw new Fail(1703);
            }
            DList l = state.newList(u, name, lines(arr(o, "data")));
            Sku first = l.items.isEmpty() ? null : state.skus.get(l.items.get(0).sku);
            return map("productName", first == null ? null : first.group.name,
                    "productImg", first == null ? null : img("sku_" + first.skuNo + "_1"),
                    "listId", String.valueOf(l.listId));
        }
        if (r.is("GET h5/list/getListName")) {
            User u = r.user();
            for (int n = 1; ; n++) {
                boolean used = false;
                for (DList l : state.lists) used |= l.userId == u.userId && l.name.equals("我的清单" + n);
                if (!used) return map("listName", "我的清单" + n);
            }
        }
        if (r.is("POST h5/list/updateListName")) {
            User u = r.user();
            JsonObject o = r.obj();
            DList l = state.list(u, i(o, "listId"));
            String name = s(o, "listName");
            if (empty(name)) throw new Fail(1);
            if (name.length() > 50) throw new Fail(1704);
            for (DList x : state.lists) if (x != l && x.userId == u.userId && x.name.equals(name)) throw new Fail(1703);
            l.name = name;
            return "success";
        }
        if (r.is("POST h5/listDelete")) {
            User u = r.user();
            Set<Integer> ids = new LinkedHashSet<>();
            for (JsonElement e : r.array()) ids.add(e.getAsInt());
            for (Iterator<DList> it = state.lists.iterator(); it.hasNext(); ) {
                DList l = it.next();
                if (l.userId == u.userId && ids.contains(l.listId)) it.remove();
            }
            return "success";
        }
        if (r.is("POST h5/list/addProduct")) {
            JsonObject o = r.obj();
            state.addToList(state.list(r.user(), i(o, "listId")), lines(arr(o, "data")));
            return "success";
        }
        if (r.is("POST h5/list/addProductsToLists")) {
            User u = r.user();
            JsonObject o = r.obj();
            for (JsonElement id : arr(o, "listIds")) {
                state.addToList(state.list(u, (int) id.getAsDouble()), lines(arr(o, "products")));
            }
            return "success";
        }
        if (r.is("POST h5/listDeletePro")) {
            JsonObject o = r.obj();
            DList l = state.list(r.user(), i(o, "listId"));
            for (Line g : lines(arr(o, "skuList"))) {
                for (Iterator<Line> it = l.items.iterator(); it.hasNext(); ) if (it.next().sku.equals(g.sku)) it.remove();
            }
            return "success";
        }
        if (r.is("POST h5/list/updateProductNumber")) {
            JsonObject o = r.obj();
            DList l = state.list(r.user(), i(o, "listId"));
            for (Line g : lines(arr(o, "skuList"))) {
                for (Line x : l.items) if (x.sku.equals(g.sku)) x.number = Math.max(g.number, 1);
            }
            return "success";
        }
        if (r.is("GET h5/detailList/*")) return listDetail(r.user(), r.args[0]);

        // addresses, regions
        if (r.is("GET h5/ReceiveAddress")) return r.user().addresses;
        if (r.is("POST h5/ReceiveAddress/add")) {
            User u = r.user();
            if (u.addresses.size() >= 20) throw new Fail(1105);
            Address a = new Address();
            a.id = state.nextId++;
            fillAddress(a, r.obj());
            u.addresses.add(a);
            setDefault(u, a, a.isDefault || u.addresses.size() == 1);
            return "success";
        }
        if (r.is("POST h5/ReceiveAddress/update")) {
            User u = r.user();
            JsonObject o = r.obj();
            Address a = address(u, i(o, "id"));
            fillAddress(a, o);
            setDefault(u, a, a.isDefault);
            return "success";
        }
        if (r.is("POST h5/ReceiveAddress/setDefault/*/*")) {
            User u = r.user();
            setDefault(u, address(u, Integer.parseInt(r.args[0])), Boolean.parseBoolean(r.args[1]));
            return "success";
        }
        if (r.is("POST h5/ReceiveAddress/delete/*")) {
            User u = r.user();
            Address a = address(u, Integer.parseInt(r.args[0]));
            u.addresses.remove(a);
            if (a.isDefault && !u.addresses.isEmpty()) u.addresses.get(0).isDefault = true;
            return "success";
        }
        if (r.is("GET h5/system/province")) return regions(state.seed.regions);
        if (r.is("GET h5/system/city/*/*")) {
            List<Region> level = state.seed.regions;
            if (r.args[0].equals("2")) {
                level = new ArrayList<>();
                for (Region p : state.seed.regions) level.addAll(p.childs);
            }
            for (Region parent : level) {
                if (String.valueOf(parent.id).equals(r.args[1])) return regions(parent.childs);
            }
            return new ArrayList<>();
        }
        r.notFound = true;
        return null;
    }

    // ---------------------------------------------------------------- catalog
    private String img(String key) {
        return baseUrl() + "img/" + key + ".png";
    }

    private Map<String, Object> category(Category c, boolean deep) {
        Map<String, Object> m = map("categoryId", c.categoryId, "levels", c.levels, "categoryName", c.categoryName,
                "categoryIcon", img("cat_" + c.categoryId), "categoryImage", img("cat_" + c.categoryId));
        if (deep) {
            List<Object> childs = new ArrayList<>();
            for (Category x : c.childs) childs.add(category(x, true));
            m.put("childs", childs);
        }
        return m;
    }

    private Object home() {
        List<Object> banners = new ArrayList<>(), categorys = new ArrayList<>(), brands = new ArrayList<>();
        List<Object> fines = new ArrayList<>(), recommends = new ArrayList<>();
        for (MallState.Banner b : state.seed.banners) {
            banners.add(map("bannerId", b.bannerId, "bannerImg", img("banner_" + b.bannerId), "title", b.title));
        }
        for (Category c : state.seed.categories) categorys.add(category(c, false));
        categorys.add(map("categoryId", 0, "levels", 1, "categoryName", "全部分类", "categoryIcon", img("cat_0")));
        for (MallState.Brand b : state.seed.brands) {
            if (b.hot) brands.add(map("brandId", b.brandId, "brandImg", img("brand_" + b.brandId), "brandName", b.brandName));
        }
        for (MallState.Fine f : state.seed.fineCategories) {
            fines.add(map("fineId", f.fineId, "fineCategoryId", f.fineCategoryId,
                    "fineCategoryName", state.categories.get(f.fineCategoryId).categoryName,
                    "fineImg", img("fine_" + f.fineId), "title", f.title, "subTitle", f.subTitle));
        }
        for (Group g : state.seed.products) {
            if (!g.recommend) continue;
            Sku s = g.skus.get(0);
            recommends.add(map("goodsId", s.skuId, "goodsSku", s.skuNo, "goodsThumb", img("sku_" + s.skuNo + "_1"),
                    "goodsName", g.name, "goodsPrice", s.price, "goodsOrgPrice", s.orgPrice));
        }
        return map("banners", banners, "categorys", categorys, "brands", brands, "fineCategorys", fines,
                "recommends", recommends);
    }

    private MallState.Brand brand(int id) {
        for (MallState.Brand b : state.seed.brands) if (b.brandId == id) return b;
        return null;
    }

    private Object brands() {
        List<MallState.Brand> sorted = new ArrayList<>(state.seed.brands);
        Collections.sort(sorted, Comparator.comparing((MallState.Brand b) -> b.firstWord).thenComparing(b -> b.brandName));
        List<Object> out = new ArrayList<>();
        for (MallState.Brand b : sorted) {
            out.add(map("brandId", b.brandId, "brandName", b.brandName, "imageUrl", img("brand_" + b.brandId),
                    "firstWord", b.firstWord));
        }
        return out;
    }

    private boolean under(Group g, long categoryId) {
        for (Category c = state.categories.get(g.categoryId); c != null; c = c.parent) {
            if (c.categoryId == categoryId) return true;
        }
        return false;
    }

    private String text(Group g) {
        StringBuilder sb = new StringBuilder(g.name).append(' ').append(brand(g.brandId).brandName);
        for (Category c = state.categories.get(g.categoryId); c != null; c = c.parent) sb.append(' ').append(c.categoryName);
        for (Sku s : g.skus) sb.append(' ').append(s.skuNo).append(' ').append(s.materialNo);
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    /** Plain: every word of the keywords occurs; blurry: some word, or some 2-character piece of one. */
    private boolean matches(Group g, String keywords, boolean blurry) {
        if (empty(keywords)) return true;
        String text = text(g);
        for (String word : keywords.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            boolean hit = text.contains(word);
            for (int i = 0; blurry && !hit && i + 2 <= word.length(); i++) hit = text.contains(word.substring(i, i + 2));
            if (blurry && hit) return true;
            if (!blurry && !hit) return false;
        }
        return !blurry;
    }

    private static double minPrice(Group g, boolean org) {
        double min = 0;
        for (Sku s : g.skus) {
            double p = org ? s.orgPrice : s.price;
            if (p > 0 && (min == 0 || p < min)) min = p;
        }
        return min;
    }

    /** h5/product/ and h5/agreementProduct/ (then only the groups holding the user's agreed SKUs). */
    private Object search(Req r, List<String> agreed) {
        String keywords = r.q("keywords");
        boolean blurry = Boolean.parseBoolean(r.q("ifBlurry"));
        int brandId = r.qi("brandId", 0);
        int catalogueId = r.qi("catalogueId", 0);
        String min = r.q("minPrice"), max = r.q("maxPrice");
        List<Group> found = new ArrayList<>();
        Set<Integer> brandIds = new LinkedHashSet<>(), catIds = new LinkedHashSet<>();
        for (Group g : state.seed.products) {
            boolean inAgreement = agreed == null;
            for (Sku s : g.skus) inAgreement |= agreed != null && agreed.contains(s.skuNo);
            if (!inAgreement || !matches(g, keywords, blurry) || (catalogueId != 0 && !under(g, catalogueId))) continue;
            double p = minPrice(g, false);
            if ((!empty(min) || !empty(max)) && (p <= 0 || (!empty(min) && p < Double.parseDouble(min))
                    || (!empty(max) && p > Double.parseDouble(max)))) continue;
            brandIds.add(g.brandId);
            if (brandId != 0 && g.brandId != brandId) continue;
            catIds.add(g.categoryId);
            found.add(g);
        }
        Comparator<Group> order = null;
        switch (r.qi("sortBy", 0)) {
            case 1: order = Comparator.comparingDouble((Group g) -> minPrice(g, false)).reversed(); break;
            case 2: order = Comparator.comparingDouble((Group g) -> minPrice(g, false)); break;
            case 3: order = Comparator.comparingInt((Group g) -> g.sales).reversed(); break;
            case 4: order = Comparator.comparingInt((Group g) -> g.sales); break;
            case 5: order = Comparator.comparingInt((Group g) -> g.popularity).reversed(); break;
            case 6: order = Comparator.comparingInt((Group g) -> g.popularity); break;
            default: break;
        }
        if (order != null) Collections.sort(found, order);
        int pageNo = Math.max(1, r.qi("page", 1)), size = r.qi("size", 12);
        List<Object> products = new ArrayList<>(), brands = new ArrayList<>(), cats = new ArrayList<>();
        for (Group g : page(found, pageNo - 1, size)) {
            Sku s = g.skus.get(0);
            products.add(map("productSku", s.skuNo, "productName", g.name, "productBrandName", brand(g.brandId).brandName,
                    "productSkuCount", g.skus.size(), "productImg", img("sku_" + s.skuNo + "_1"),
                    "productMinPrice", minPrice(g, false), "productMinOrgPrice", minPrice(g, true)));
        }
        for (int id : brandIds) brands.add(map("key", id, "value", brand(id).brandName));
        // two levels as the filter panel shows them: parent categories, each with its matched leaves
        Map<Category, List<Object>> tree = new LinkedHashMap<>();
        for (int id : catIds) {
            Category leaf = state.categories.get(id);
            tree.computeIfAbsent(leaf.parent, k -> new ArrayList<>()).add(category(leaf, false));
        }
        for (Map.Entry<Category, List<Object>> e : tree.entrySet()) {
            Map<String, Object> parent = category(e.getKey(), false);
            parent.put("childs", e.getValue());
            cats.add(parent);
        }
        return map("page", pageNo, "total", pages(found.size(), size), "isRecommendedResult", blurry && !empty(keywords),
                "brands", brands, "catalogues", cats, "productList", products);
    }

    private Object association(String keywords) {
        Set<String> out = new LinkedHashSet<>();
        String k = keywords.toLowerCase(Locale.ROOT);
        for (Category c : state.categories.values()) if (c.categoryName.toLowerCase(Locale.ROOT).contains(k)) out.add(c.categoryName);
        for (MallState.Brand b : state.seed.brands) if (b.brandName.toLowerCase(Locale.ROOT).contains(k)) out.add(b.brandName);
        for (Group g : state.seed.products) if (g.name.toLowerCase(Locale.ROOT).contains(k)) out.add(g.name);
        List<Object> data = new ArrayList<>();
        for (String v : out) if (data.size() < 10) data.add(map("value", v));
        return data;
    }

    private List<Object> specs(Sku s) {
        List<Object> out = new ArrayList<>();
        for (int n = 0; n < s.specs.size(); n++) {
            out.add(map("specificationId", s.skuId * 10 + n, "name", s.specs.get(n).get(0), "value", s.specs.get(n).get(1),
                    "runningOrder", n + 1));
        }
        return out;
    }

    private Map<String, Object> skuInfo(Sku s) {
        Group g = s.group;
        List<String> images = new ArrayList<>();
        for (int n = 1; n <= 3; n++) images.add(img("sku_" + s.skuNo + "_" + n));
        return map("skuId", s.skuId, "forthCatalogueId", g.categoryId, "groupNo", g.groupNo, "skuNo", s.skuNo,
                "productName", g.name, "materialNo", s.materialNo, "suggestedPrice", s.orgPrice,
                "mainImage", images.get(0), "brandName", brand(g.brandId).brandName, "leadTime", g.leadTime,
                "minimumOrderQuantity", Math.max(1, s.minOrder), "realUnit", g.unit, "feature", g.feature,
                "occasion", g.occasion, "announcements", g.announcements, "description", g.description,
                "preferentialPrice", s.price, "price", s.price, "orgPrice", s.orgPrice,
                "proImgPath_T1", images.get(0), "proImgPath_T2", images.get(1), "proImgPath_T3", images.get(2),
                "images", images, "labelArray", new ArrayList<>(), "skuSpecifications", specs(s));
    }

    private Object goods(String skuNo) {
        Sku s = state.skus.get(skuNo);
        if (s == null) throw new Fail(1302);
        s.group.popularity++;
        Map<String, Object> m = skuInfo(s);
        m.put("captionDesc", s.group.description);
        m.put("ifWebProduct", s.group.web);
        m.put("dispatchInfo", s.inventory > 0 ? s.group.leadTime + "个工作日内发货" : "暂时缺货");
        List<Object> others = new ArrayList<>();
        for (Sku o : s.group.skus) if (o != s) others.add(skuInfo(o));
        m.put("otherSkus", others);
        List<Object> detail = new ArrayList<>();
        detail.add(map("usage", 1, "objectKey", img("detail_" + s.group.groupNo)));
        m.put("productDetailImgs", detail);
        for (String k : new String[]{"productSummaryImgs", "productAuthorizationImgs", "productApplicationImgs",
                "productDescriptionImgs", "productParametersImgs", "productPrecautionsImgs", "ProductSelectionGuideImgs"}) {
            m.put(k, new ArrayList<>());
        }
        return m;
    }

    /** The other SKUs of the product of skuNo, page counted from 0 as AllModelActivity does. */
    private Object otherSkus(String skuNo, int pageNo, int size) {
        Sku s = state.skus.get(skuNo);
        if (s == null) throw new Fail(1302);
        List<Object> out = new ArrayList<>();
        for (Sku o : s.group.skus) {
            if (o != s) {
                out.add(map("price", o.price, "minimumOrderQuantity", Math.max(1, o.minOrder), "skuNo", o.skuNo,
                        "skuId", o.skuId, "skuSpecifications", specs(o)));
            }
        }
        return page(out, pageNo, size);
    }

    // ---------------------------------------------------------------- carts
    private Map<String, Object> cartItem(Line l) {
        Sku s = state.skus.get(l.sku);
        return map("productId", s.skuId, "productName", s.group.name, "productPrice", s.price, "productOrgPrice", s.orgPrice,
                "productInventory", s.inventory, "productThumb", img("sku_" + s.skuNo + "_1"), "productSku", s.skuNo,
                "number", l.number, "isSelected", false, "materialNumber", s.materialNo, "cartType", l.cartType,
                "proSkuMinOrderNum", Math.max(1, s.minOrder), "ifWebProduct", s.group.web);
    }

    private Object cart(User u, int type) {
        List<Object> out = new ArrayList<>();
        for (Line l : u.cart) if (l.cartType == type) out.add(cartItem(l));
        return out;
    }

    private static Line copy(Line l) {
        Line c = new Line();
        c.sku = l.sku;
        c.number = l.number;
        c.cartType = l.cartType;
        return c;
    }

    /** A SKU without list price goes to the inquiry basket (0), others to the shopping cart (1). */
    private void addToCart(User u, Line in) {
        Sku s = state.skus.get(in.sku);
        if (s == null) throw new Fail(1302);
        if (s.inventory <= 0) throw new Fail(1602);
        int type = s.price > 0 ? 1 : 0;
        Line row = null;
        for (Line l : u.cart) if (l.cartType == type && l.sku.equals(in.sku)) row = l;
        int number = (row == null ? 0 : row.number) + in.number;
        if (number < Math.max(1, s.minOrder)) throw new Fail(1601);
        if (row == null) {
            row = new Line();
            row.sku = in.sku;
            row.cartType = type;
            u.cart.add(row);
        }
        row.number = number;
    }

    // ---------------------------------------------------------------- inquiries
    private int status(Inquiry q) {
        return state.quoted(q) ? 3 : 0;
    }

    private Map<String, Object> goodsBean(Line l, double price, int quantity, String validTime) {
        Sku s = state.skus.get(l.sku);
        return map("isOff", false, "goodsId", s.skuId, "goodsName", s.group.name, "goodsPrice", price,
                "goodsOrgPrice", Math.max(price, l.orgPrice > 0 ? l.orgPrice : s.orgPrice), "goodsThumb", img("sku_" + s.skuNo + "_1"),
                "goodsSku", s.skuNo, "number", l.number, "quantity", quantity, "validTime", validTime, "isCheck", true);
    }

    private Object inquiry(Inquiry q) {
        boolean quoted = state.quoted(q);
        String valid = quoted ? MallState.format(state.quoteTime(q) + MallState.QUOTE_VALID_MILLIS) : null;
        List<Object> goods = new ArrayList<>();
        for (Line l : q.goods) goods.add(goodsBean(l, quoted ? state.quotePrice(l) : 0, l.number, valid));
        return map("inquiryNumber", q.inquiryNumber, "status", status(q), "inquiryTime", MallState.format(q.created),
                "goodsList", goods);
    }

    // ---------------------------------------------------------------- orders
    private Order order(User u, String number) {
        for (Order o : state.orders) if (o.userId == u.userId && o.orderNumber.equals(number)) return o;
        throw new Fail(1507);
    }

    private Object generateOrder(User u, JsonObject p) {
        Order o = new Order();
        o.userId = u.userId;
        List<Line> goods = lines(arr(p, "goodsList"));
        state.price(u, goods, o);
        int total = 0;
        for (Line l : o.goods) total += l.number;
        if (total != i(p, "totalNum")) throw new Fail(1510);
        o.address = address(u, i(p, "addressId"));
        o.invoice = state.invoice(u, i(p, "invoiceId"));
        if (o.invoice == null) throw new Fail(1101);
        o.paymentType = i(p, "paymentType");
        if (o.paymentType == 4 && !u.paymentDays) throw new Fail(1512);
        o.deductedIntegral = i(p, "deductedIntegralNum");
        double money = d(p, "integralDeductedMoney");
        Map<String, Object> limits = state.deduction(u, o.goodsTotal, o.suggestedPriceAmount);
        if (o.deductedIntegral < 0 || o.deductedIntegral > (Integer) limits.get("maxDeductedIntegral")
                || Math.abs(o.deductedIntegral * MallState.POINT_VALUE - money) > 0.005) {
            throw new Fail(1510);
        }
        state.totals(o, MallState.round2(money));
        if (Math.abs(o.amount - d(p, "amount")) > 0.01) throw new Fail(1510);
        o.orderNumber = state.number(""); // digits only: the pay page's return address is matched on them
        o.orderTime = MallState.now();
        o.deliveryTime = i(p, "deliveryTimeType");
        o.remarks = s(p, "remarks");
        state.orders.add(o);
        if (o.deductedIntegral > 0) u.points.add(new Point(-o.deductedIntegral, "订单抵扣"));
        for (Line l : o.goods) {
            state.skus.get(l.sku).group.sales += l.number;
            if (!b(p, "keepShoppingCart")) {
                for (Iterator<Line> it = u.cart.iterator(); it.hasNext(); ) {
                    Line c = it.next();
                    if (c.cartType == 1 && l.inquiryNumber == null && c.sku.equals(l.sku)) it.remove();
                }
            }
        }
        return map("orderNumber", o.orderNumber, "amount", o.amount, "number", total);
    }

    private Object order(Order o, boolean detail) {
        List<Object> goods = new ArrayList<>();
        for (Line l : o.goods) goods.add(goodsBean(l, l.price, l.number, null));
        Invoice v = o.invoice;
        Map<String, Object> invoice = map("invoiceType", v.invoiceType, "invoiceTitleType", v.type,
                "invoiceTitle", v.invoiceTitle, "taxpayerIdentificationNumber", v.taxpayerIdentificationNumber,
                "address", join(v.province, v.city, v.district, v.detailAddress), "receiverName", v.receiverName,
                "receiverPhone", v.receiverPhone, "vatRegisteredAddress", v.vatRegisteredAddress,
                "vatRegisteredPhone", v.vatRegisteredPhone, "vatBankName", v.vatBankName, "vatBankAccount", v.vatBankAccount);
        Map<String, Object> m = map("orderNumber", o.orderNumber, "status", o.status, "paymentType", o.paymentType,
                "paymentMethod", o.paymentMethod, "orderTime", o.orderTime, "deliveryTime", o.deliveryTime,
                "remarks", o.remarks, "address", o.address, "invoice", invoice, "amount", o.amount,
                "suggestedPriceAmount", MallState.round2(o.suggestedPriceAmount + o.freight), "sapSyncStatus", 1);
        if (!detail) {
            m.put("goodsList", goods);
            return m;
        }
        boolean shipped = o.status == 8 || o.status == 3;
        String tracking = shipped ? "SF" + o.orderNumber : null;
        m.put("itemGroups", java.util.Arrays.asList(map("trackingNo", tracking, "logisticsCarrierName",
                shipped ? "顺丰速运" : null, "logisticsDeliveryNumber", tracking, "status", o.status, "goodsList", goods)));
        m.put("integralDeductedAmount", o.integralDeductedAmount);
        m.put("subtractAmount", MallState.round2(o.suggestedPriceAmount - o.goodsTotal + o.integralDeductedAmount));
        m.put("orderInquiryDiscount", 0);
        m.put("freight", o.freight);
        return m;
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) if (p != null) sb.append(p);
        return sb.toString();
    }

    /** Products bought (orders neither unpaid nor cancelled) under the current invoice title; sortByPrice 1: dearest first. */
    private Object history(Req r) {
        User u = r.user();
        Map<String, Map<String, Object>> bought = new LinkedHashMap<>();
        for (int n = state.orders.size() - 1; n >= 0; n--) {
            Order o = state.orders.get(n);
            if (o.userId != u.userId || o.status == 0 || o.status == 4 || o.invoice.invoiceId != u.currentInvoiceId) continue;
            for (Line l : o.goods) {
                if (bought.containsKey(l.sku)) continue;
                Sku s = state.skus.get(l.sku);
                bought.put(l.sku, map("price", l.price, "originPrice", l.orgPrice, "proSkuId", s.skuId, "proSkuNo", s.skuNo,
                        "proBrandName", brand(s.group.brandId).brandName, "proSkuLeadTime", s.group.leadTime,
                        "proSkuProductName", s.group.name, "proMaterialNo", s.materialNo, "ifRelease", true,
                        "pricePublish", s.price > 0, "unitOfMeasureCode", s.group.unit, "inventory", s.inventory,
                        "proBrandId", s.group.brandId, "deliveryDay", String.valueOf(s.group.leadTime),
                        "level4CatalogueId", s.group.categoryId, "proImgPath_Z1",
                        java.util.Arrays.asList(img("sku_" + s.skuNo + "_1"))));
            }
        }
        List<Map<String, Object>> all = new ArrayList<>(bought.values());
        if (r.qi("sortByPrice", 0) == 1) {
            Collections.sort(all, Comparator.comparingDouble((Map<String, Object> m) -> (Double) m.get("price")).reversed());
        }
        int pageNo = Math.max(1, r.qi("page", 1)), size = r.qi("size", 20);
        List<Map<String, Object>> content = page(all, pageNo - 1, size);
        Map<String, Object> sort = map("sorted", true, "unsorted", false);
        return map("pageable", map("sort", sort, "pageSize", size, "pageNumber", pageNo - 1, "offset", (pageNo - 1) * size,
                "unpaged", false, "paged", true), "last", pageNo >= pages(all.size(), size), "totalElements", all.size(),
                "totalPages", pages(all.size(), size), "first", pageNo == 1, "sort", sort, "numberOfElements", content.size(),
                "size", size, "number", pageNo - 1, "content", content);
    }

    private Object integral(Req r) {
        User u = r.user();
        String type = r.q("type");
        List<Point> rows = new ArrayList<>();
        for (int n = u.points.size() - 1; n >= 0; n--) {
            Point p = u.points.get(n);
            if (type == null || ("income".equals(type) && p.amount > 0) || ("expend".equals(type) && p.amount < 0)) rows.add(p);
        }
        int pageNo = Math.max(1, r.qi("page", 1)), size = r.qi("size", 10);
        return map("page", pageNo, "total", pages(rows.size(), size), "integralList", page(rows, pageNo - 1, size));
    }

    // ---------------------------------------------------------------- users, invoices, addresses
    private Object register(JsonObject o) {
        String mobile = s(o, "mobile");
        if (empty(mobile) || empty(s(o, "password")) || empty(s(o, "invoiceTitle"))) throw new Fail(1);
        if (state.userByMobile(mobile) != null) throw new Fail(1201);
        state.checkSms(mobile, s(o, "smsCode"), 0);
        for (User x : state.seed.users) if (x.email != null && x.email.equalsIgnoreCase(s(o, "email"))) throw new Fail(1401);
        User u = new User();
        u.userId = state.nextId++;
        u.mobile = mobile;
        u.password = s(o, "password");
        u.contact = s(o, "contact");
        u.email = s(o, "email");
        u.companyType = i(o, "companyType");
        Invoice inv = new Invoice();
        inv.invoiceId = state.nextId++;
        inv.invoiceTitle = s(o, "invoiceTitle");
        inv.type = i(o, "type");
        inv.invoiceType = 1;
        inv.receiverName = u.contact;
        inv.receiverPhone = mobile;
        u.invoices.add(inv);
        u.currentInvoiceId = inv.invoiceId;
        state.seed.users.add(u);
        state.sms.remove(mobile);
        return map("userId", u.userId, "invoiceId", inv.invoiceId);
    }

    private Object invoiceTitle(User u, Invoice inv) {
        return map("invoiceId", inv.invoiceId, "invoiceTitle", inv.invoiceTitle, "type", inv.type,
                "isDefault", inv.invoiceId == u.currentInvoiceId);
    }

    private Object invoiceDetail(User u, Invoice v) {
        return map("provinceId", v.provinceId, "cityId", v.cityId, "districtId", v.districtId, "id", v.invoiceId,
                "userId", u.userId, "invoiceType", v.invoiceType, "invoiceTitleType", v.type, "invoiceTitle", v.invoiceTitle,
                "taxpayerIdentificationNumber", v.taxpayerIdentificationNumber, "province", v.province, "city", v.city,
                "district", v.district, "detailAddress", v.detailAddress, "receiverName", v.receiverName,
                "receiverPhone", v.receiverPhone, "vatRegisteredAddress", v.vatRegisteredAddress,
                "vatRegisteredPhone", v.vatRegisteredPhone, "vatBankName", v.vatBankName,
                "vatBankAccount", v.vatBankAccount, "companyType", u.companyType, "wrappedInvoiceTitle", v.invoiceTitle);
    }

    private Object addInvoice(User u, JsonObject o) {
        String title = s(o, "invoiceTitle");
        if (empty(title)) throw new Fail(1);
        for (Invoice x : u.invoices) if (x.invoiceTitle.equals(title)) throw new Fail(1103);
        Invoice inv = new Invoice();
        inv.invoiceId = state.nextId++;
        inv.invoiceTitle = title;
        inv.type = i(o, "type") == 1 ? 1 : 2;
        inv.invoiceType = 1;
        inv.receiverName = u.contact;
        inv.receiverPhone = u.mobile;
        u.invoices.add(inv);
        return map("invoiceId", inv.invoiceId);
    }

    /** Region names are resolved to the ids of the seed's provinces/cities/districts. */
    private Object updateInvoice(User u, String id, JsonObject o) {
        Invoice v = state.invoice(u, Integer.parseInt(id));
        if (v == null) throw new Fail(1101);
        int[] ids = regionIds(s(o, "consigneeProvince"), s(o, "consigneeCity"), s(o, "consigneeDistrict"));
        if (ids == null) throw new Fail(1513);
        v.invoiceType = i(o, "invoiceType");
        v.taxpayerIdentificationNumber = s(o, "taxpayerIdentificationNumber");
        v.receiverName = s(o, "consigneeName");
        v.receiverPhone = s(o, "consigneeMobile");
        v.province = s(o, "consigneeProvince");
        v.city = s(o, "consigneeCity");
        v.district = s(o, "consigneeDistrict");
        v.provinceId = ids[0];
        v.cityId = ids[1];
        v.districtId = ids[2];
        v.detailAddress = s(o, "consigneeDetailAddress");
        v.vatRegisteredAddress = s(o, "vatRegisteredAddress");
        v.vatRegisteredPhone = s(o, "vatRegisteredPhone");
        v.vatBankName = s(o, "vatBankName");
        v.vatBankAccount = s(o, "vatBankAccount");
        return "success";
    }

    private int[] regionIds(String province, String city, String district) {
        for (Region p : state.seed.regions) {
            if (!p.name.equals(province)) continue;
            for (Region c : p.childs) {
                if (!c.name.equals(city)) continue;
                for (Region d : c.childs) if (d.name.equals(district)) return new int[]{p.id, c.id, d.id};
            }
        }
        return null;
    }

    private List<Object> regions(List<Region> level) {
        List<Object> out = new ArrayList<>();
        for (Region x : level) out.add(map("id", x.id, "name", x.name));
        return out;
    }

    private Address address(User u, int id) {
        for (Address a : u.addresses) if (a.id == id) return a;
        throw new Fail(1);
    }

    private void fillAddress(Address a, JsonObject o) {
        if (empty(s(o, "name")) || empty(s(o, "mobile")) || empty(s(o, "address"))) throw new Fail(1);
        int[] ids = regionIds(s(o, "province"), s(o, "city"), s(o, "district"));
        if (ids == null) throw new Fail(1);
        a.name = s(o, "name");
        a.mobile = s(o, "mobile");
        a.province = s(o, "province");
        a.city = s(o, "city");
        a.district = s(o, "district");
        a.address = s(o, "address");
        a.provinceId = ids[0];
        a.cityId = ids[1];
        a.districtId = ids[2];
        a.isDefault = b(o, "isDefault") || b(o, "default");
    }

    /** Only one default: setting one clears the others; clearing the default moves it to the first. */
    private void setDefault(User u, Address a, boolean isDefault) {
        for (Address x : u.addresses) x.isDefault = isDefault ? x == a : x.isDefault && x != a;
        boolean any = false;
        for (Address x : u.addresses) any |= x.isDefault;
        if (!any && !u.addresses.isEmpty()) u.addresses.get(0).isDefault = true;
    }

    // ---------------------------------------------------------------- detailed lists
    private Object lists(Req r) {
        User u = r.user();
        String type = r.q("type");
        List<Object> rows = new ArrayList<>();
        int created = 0, shared = 0;
        for (int n = state.lists.size() - 1; n >= 0; n--) {
            DList l = state.lists.get(n);
            if (l.userId != u.userId) continue;
            if (l.listType == 1) created++;
            else shared++;
            if (empty(type) || type.equals(String.valueOf(l.listType))) {
                rows.add(map("listId", l.listId, "createTime", l.createTime, "name", l.name, "number", l.items.size(),
                        "listType", l.listType, "shareName", l.shareName));
            }
        }
        int pageNo = r.qi("page", 1), size = r.qi("size", 10);
        return map("pageTotal", pages(rows.size(), size), "page", pageNo, "total", created + shared,
                "createNumber", created, "shareNumber", shared, "list", page(rows, pageNo - 1, size));
    }

    private Object listDetail(User u, String id) {
        DList l = state.list(u, Integer.parseInt(id));
        List<Object> items = new ArrayList<>();
        for (Line x : l.items) {
            Sku s = state.skus.get(x.sku);
            items.add(map("productId", s.skuId, "productName", s.group.name, "productSku", s.skuNo, "productPrice", s.price,
                    "productImg", img("sku_" + s.skuNo + "_1"), "proSkuMinOrderNum", Math.max(1, s.minOrder),
                    "number", x.number, "ifWebProduct", s.group.web));
        }
        return map("listName", l.name, "shareName", l.shareName, "listId", l.listId, "listType", l.listType,
                "productNumber", l.items.size(), "list", items);
    }

    // ---------------------------------------------------------------- pages and images
    private String adPage(String id) {
        for (MallState.Banner b : state.seed.banners) {
            if (String.valueOf(b.bannerId).equals(id)) {
                return "<html><head><meta charset=\"utf-8\"><title>" + b.title + "</title></head><body><h3>" + b.title
                        + "</h3><img src=\"" + img("banner_" + b.bannerId) + "\"><p><a href=\"" + baseUrl()
                        + "item?skuId=" + b.skuNo + "\">" + state.skus.get(b.skuNo).group.name + "</a></p></body></html>";
            }
        }
        return "<html><body>no such page</body></html>";
    }

    private static final int[] COLOURS = {0x5b8def, 0xe0685c, 0x55b27a, 0xe3a23b, 0x9a6fd1, 0x3fb3b8, 0xd46fa8, 0x8a9a5b};

    /** A 16x16 PNG of one colour, chosen from the name so that different pictures tell apart. */
    private static byte[] png(String name) throws IOException {
        int rgb = COLOURS[(name.hashCode() & 0x7fffffff) % COLOURS.length];
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < 16; y++) {
                z.write(0);
                for (int x = 0; x < 16; x++) {
                    z.write(rgb >> 16 & 0xff);
                    z.write(rgb >> 8 & 0xff);
                    z.write(rgb & 0xff);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16 & 0xff);
        out.write(v >>> 8 & 0xff);
        out.write(v & 0xff);
    }
}
