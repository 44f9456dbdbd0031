/*
 * Stand-in replacement of the mall's REST server, for runs and tests: its data model and rules.
 * All state lives in memory and is seeded from ONE data file, mallserver/seed.json (class path,
 * else stubs/resources/mallserver/seed.json). MallServer serves it over HTTP.
 *
 * Rules of this stand-in (the real server's are not known):
 * - Prices: a SKU with price 0 has no list price and must be asked for ("inquiry"): it goes to the
 *   inquiry basket (cart type 0), never to the shopping cart (type 1).
 * - Quotes: an inquiry is quoted by the quote desk once quoteDelayMillis (default 60 s) have passed
 *   since it was made. Each line gets its SKU's list price, 5% off from 10 pieces on; a SKU without
 *   list price gets its seed "quote" (its orgPrice when there is none). A quote is valid 7 days.
 * - Orders: freight 10 below a goods total of 99, else 0. Points: 1 point = 0.01 yuan, at most 10%
 *   of the goods total may be paid with points; a received order earns 1 point per yuan paid.
 *   States: 0 unpaid (created) -> 2 paid/confirmed -> 8 shipped -> 3 received (confirm delivery);
 *   0 -> 4 cancelled. The payment stand-in never pays, so only a back-office call
 *   (MallServer.moveOrder) moves 0 -> 2 -> 8.
 */
package mallserver;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class MallState {

    static final double POINT_VALUE = 0.01;
    static final int MIN_DEDUCTED_INTEGRAL = 1;
    static final double MAX_DEDUCTED_RATIO = 0.1;
    static final double INTEGRAL_RATIO = 1;
    static final double FREE_FREIGHT_FROM = 99;
    static final double FREIGHT = 10;
    static final long QUOTE_VALID_MILLIS = 7L * 24 * 3600 * 1000;
    static final long SMS_VALID_MILLIS = 5 * 60 * 1000;
    static final long SMS_RESEND_MILLIS = 60 * 1000;

    /** A refused request: its code is one of BaseResponseObserver's table. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    // ---- seed / model classes (field names = keys of seed.json) ----
    static class Seed {
        Map<String, Integer> displaySwitch;
        List<String> hotWords;
        List<Notice> notices;
        List<Banner> banners;
        List<Fine> fineCategories;
        List<Region> regions;
        List<Category> categories;
        List<Brand> brands;
        List<Group> products;
        List<Staff> serviceStaff;
        List<User> users;
        List<SeedDoc> orders, inquiries, lists;
    }

    static class Notice { int noticeId; String noticeContent; }

    static class Banner { int bannerId; String title; String skuNo; }

    static class Fine { int fineId; int fineCategoryId; String title; String subTitle; }

    static class Region { int id; String name; List<Region> childs = new ArrayList<>(); }

    static class Category {
        int categoryId;
        String categoryName;
        String productLine;
        List<Category> childs = new ArrayList<>();
        transient int levels;
        transient Category parent;
    }

    static class Brand { int brandId; String brandName; String firstWord; boolean hot; }

    static class Group {
        String groupNo, name, unit, feature, occasion, announcements, description;
        int brandId, categoryId, leadTime, sales, popularity;
        boolean recommend, web;
        List<Sku> skus = new ArrayList<>();
    }

    static class Sku {
        int skuId, minOrder, inventory;
        String skuNo, materialNo;
        double price, orgPrice, quote;
        List<List<String>> specs = new ArrayList<>();
        transient Group group;
    }

    static class Staff { String clientName, clientEmail, productLineCode; }

    static class User {
        int userId, companyType, currentInvoiceId;
        String mobile, password, contact, email;
        boolean paymentDays;
        List<String> agreementSkus = new ArrayList<>();
        List<Invoice> invoices = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
        List<Point> points = new ArrayList<>();
        transient List<Line> cart = new ArrayList<>();
    }

    static class Invoice {
        int invoiceId, type, invoiceType, provinceId, cityId, districtId;
        String invoiceTitle, taxpayerIdentificationNumber, receiverName, receiverPhone;
        String province, city, district, detailAddress;
        String vatRegisteredAddress, vatRegisteredPhone, vatBankName, vatBankAccount;
    }

    /** Serialized as is: the app's Address entity. */
    static class Address {
        int id, provinceId, cityId, districtId;
        String name, mobile, province, city, district, address;
        boolean isDefault;
    }

    static class Point {
        int amount;
        String date, platform, typeName;

        Point(int amount, String typeName) {
            this.amount = amount;
            this.typeName = typeName;
            this.platform = "APP";
            this.date = now();
        }
    }

    /** A goods row: cart row (cartType), order/inquiry/list line. */
    static class Line {
        String sku, inquiryNumber;
        int number, cartType;
        double price, orgPrice;
    }

    static class SeedDoc {
        String mobile, orderTime, name, shareName, createTime;
        int status, paymentType, daysAgo;
        List<Line> goods, items;
    }

    static class Order {
        String orderNumber, orderTime, remarks;
        int userId, status, paymentType, paymentMethod, deliveryTime, deductedIntegral, awardedIntegral;
        Address address;
        Invoice invoice;
        List<Line> goods = new ArrayList<>();
        double amount, goodsTotal, suggestedPriceAmount, integralDeductedAmount, freight;
    }

    static class Inquiry {
        String inquiryNumber;
        int userId;
        long created;
        List<Line> goods = new ArrayList<>();
    }

    static class DList {
        int listId, userId, listType;
        String name, shareName, createTime;
        List<Line> items = new ArrayList<>();
    }

    static class Sms { String code; long sentAt; int context; }

    // ---- state ----
    final Seed seed;
    final Map<String, Sku> skus = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Inquiry> inquiries = new ArrayList<>();
    final List<DList> lists = new ArrayList<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Random random = new Random();
    long quoteDelayMillis = 60 * 1000;
    int nextId = 1000;
    int sequence = 1;

    MallState() {
        seed = new Gson().fromJson(readSeed(), Seed.class);
        for (Category c : seed.categories) index(c, null);
        for (Group g : seed.products) {
            for (Sku s : g.skus) {
                s.group = g;
                skus.put(s.skuNo, s);
            }
        }
        for (SeedDoc d : seed.orders) {
            User u = userByMobile(d.mobile);
            Order o = new Order();
            o.userId = u.userId;
            o.paymentType = d.paymentType;
            o.address = u.addresses.isEmpty() ? null : u.addresses.get(0);
            o.invoice = invoice(u, u.currentInvoiceId);
            price(u, d.goods, o);
            totals(o, 0);
            o.orderNumber = number("");
            o.orderTime = d.orderTime;
            o.status = d.status;
            orders.add(o);
        }
        for (SeedDoc d : seed.inquiries) {
            Inquiry q = newInquiry(userByMobile(d.mobile), d.goods);
            q.created = System.currentTimeMillis() - d.daysAgo * 24L * 3600 * 1000;
        }
        for (SeedDoc d : seed.lists) {
            DList l = newList(userByMobile(d.mobile), d.name, d.items);
            l.createTime = d.createTime;
            if (d.shareName != null) {
                l.listType = 2;
                l.shareName = d.shareName;
            }
        }
    }

    private static String readSeed() {
        try {
            InputStream in = MallState.class.getResourceAsStream("/mallserver/seed.json");
            if (in == null) {
                return new String(Files.readAllBytes(new File("stubs/resources/mallserver/seed.json").toPath()),
                        StandardCharsets.UTF_8);
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                StringBuilder sb = new StringBuilder();
                char[] buf = new char[8192];
                for (int n; (n = r.read(buf)) > 0; ) sb.append(buf, 0, n);
                return sb.toString();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    private void index(Category c, Category parent) {
        c.parent = parent;
        c.levels = parent == null ? 1 : parent.levels + 1;
        if (parent != null && c.productLine == null) c.productLine = parent.productLine;
        categories.put(c.categoryId, c);
        for (Category child : c.childs) index(child, c);
    }

    static String now() {
        return format(System.currentTimeMillis());
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(millis);
    }

    static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    String number(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(System.currentTimeMillis())
                + String.format(Locale.ROOT, "%04d", sequence++);
    }

    // ---- users, tokens, SMS ----
    User userByMobile(String mobile) {
        for (User u : seed.users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id == null) return null;
        for (User u : seed.users) if (u.userId == id) return u;
        return null;
    }

    String login(String mobile, String password, int invoiceId) {
        User u = userByMobile(mobile);
        if (u == null || !u.password.equals(password)) throw new Fail(1001);
        if (invoiceId != 0 && invoice(u, invoiceId) != null) u.currentInvoiceId = invoiceId;
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.userId);
        return token;
    }

    Invoice invoice(User u, int invoiceId) {
        for (Invoice i : u.invoices) if (i.invoiceId == invoiceId) return i;
        return null;
    }

    /** Context 0 registration, 1 password retrieval. */
    void sendSms(String mobile, int context) {
        if (mobile == null || mobile.isEmpty()) throw new Fail(1);
        if (context == 0 && userByMobile(mobile) != null) throw new Fail(1201);
        if (context != 0 && userByMobile(mobile) == null) throw new Fail(1202);
        Sms old = sms.get(mobile);
        if (old != null && old.context == context && System.currentTimeMillis() - old.sentAt < SMS_RESEND_MILLIS) {
            throw new Fail(1204);
        }
        Sms s = new Sms();
        s.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        s.sentAt = System.currentTimeMillis();
        s.context = context;
        sms.put(mobile, s);
    }

    void checkSms(String mobile, String code, int context) {
        Sms s = mobile == null ? null : sms.get(mobile);
        if (s == null || s.context != context || System.currentTimeMillis() - s.sentAt > SMS_VALID_MILLIS) {
            throw new Fail(1206);
        }
        if (!s.code.equals(code)) throw new Fail(1205);
    }

    // ---- points ----
    int points(User u) {
        int sum = 0;
        for (Point p : u.points) sum += p.amount;
        return sum;
    }

    /** Goods total, freight and the point deduction limits of a set of lines (priced first). */
    Map<String, Object> deduction(User u, double goodsTotal, double suggested) {
        double freight = goodsTotal >= FREE_FREIGHT_FROM ? 0 : FREIGHT;
        double max = Math.floor(Math.min(goodsTotal * MAX_DEDUCTED_RATIO, points(u) * POINT_VALUE) * 100) / 100;
        double total = round2(goodsTotal + freight);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("integration", (int) Math.ceil(total * INTEGRAL_RATIO));
        m.put("maxDeductedAmount", max);
        m.put("maxDeductedIntegral", (int) Math.round(max / POINT_VALUE));
        m.put("userIntegralTotal", points(u));
        m.put("minDeductedIntegral", MIN_DEDUCTED_INTEGRAL);
        m.put("maxDeductedRatio", MAX_DEDUCTED_RATIO);
        m.put("discountPrice", round2(suggested - goodsTotal));
        m.put("freight", freight);
        m.put("orginFee", round2(goodsTotal));
        m.put("totalFee", total);
        m.put("integralRatio", INTEGRAL_RATIO);
        return m;
    }

    /**
     * Prices the lines as an order would (list price, or the quote of the named inquiry) and sums
     * them into o.goods/goodsTotal/suggestedPriceAmount.
     */
    void price(User u, List<Line> in, Order o) {
        if (in == null || in.isEmpty()) throw new Fail(1);
        for (Line g : in) {
            Sku s = skus.get(g.sku);
            if (s == null) throw new Fail(1503);
            Line l = new Line();
            l.sku = g.sku;
            l.number = g.number;
            if (g.inquiryNumber != null && !g.inquiryNumber.isEmpty()) {
                Inquiry q = inquiry(u, g.inquiryNumber);
                Line quoted = null;
                for (Line ql : q.goods) if (ql.sku.equals(g.sku)) quoted = ql;
                if (quoted == null) throw new Fail(1503);
                if (!quoted(q)) throw new Fail(1504);
                if (System.currentTimeMillis() > quoteTime(q) + QUOTE_VALID_MILLIS) throw new Fail(1505);
                if (g.number < quoted.number) throw new Fail(1506);
                l.inquiryNumber = g.inquiryNumber;
                l.price = quotePrice(quoted);
                l.orgPrice = l.price;
            } else {
                if (s.price <= 0) throw new Fail(1504);
                l.price = s.price;
                l.orgPrice = Math.max(s.orgPrice, s.price);
            }
            if (l.number <= 0) throw new Fail(1510);
            o.goods.add(l);
            o.goodsTotal = round2(o.goodsTotal + l.price * l.number);
            o.suggestedPriceAmount = round2(o.suggestedPriceAmount + l.orgPrice * l.number);
        }
    }

    void totals(Order o, double deductedMoney) {
        o.freight = o.goodsTotal >= FREE_FREIGHT_FROM ? 0 : FREIGHT;
        o.integralDeductedAmount = deductedMoney;
        o.amount = round2(o.goodsTotal + o.freight - deductedMoney);
    }

    // ---- inquiries ----
    Inquiry newInquiry(User u, List<Line> goods) {
        if (goods == null || goods.isEmpty()) throw new Fail(1);
        Inquiry q = new Inquiry();
        q.inquiryNumber = number("IQ");
        q.userId = u.userId;
        q.created = System.currentTimeMillis();
        for (Line g : goods) {
            if (!skus.containsKey(g.sku)) throw new Fail(1302);
            if (g.number <= 0) throw new Fail(1);
            Line l = new Line();
            l.sku = g.sku;
            l.number = g.number;
            q.goods.add(l);
        }
        inquiries.add(q);
        return q;
    }

    Inquiry inquiry(User u, String number) {
        for (Inquiry q : inquiries) if (q.userId == u.userId && q.inquiryNumber.equals(number)) return q;
        throw new Fail(1301);
    }

    boolean quoted(Inquiry q) {
        return System.currentTimeMillis() >= quoteTime(q);
    }

    long quoteTime(Inquiry q) {
        return q.created + quoteDelayMillis;
    }

    double quotePrice(Line l) {
        Sku s = skus.get(l.sku);
        if (s.price > 0) return round2(l.number >= 10 ? s.price * 0.95 : s.price);
        return s.quote > 0 ? s.quote : s.orgPrice;
    }

    // ---- detailed lists ----
    DList newList(User u, String name, List<Line> items) {
        if (name == null || name.trim().isEmpty()) throw new Fail(1);
        if (name.length() > 50) throw new Fail(1704);
        DList l = new DList();
        l.listId = nextId++;
        l.userId = u.userId;
        l.listType = 1;
        l.name = name;
        l.createTime = now();
        addToList(l, items);
        lists.add(l);
        return l;
    }

    void addToList(DList l, List<Line> items) {
        if (items == null) return;
        for (Line in : items) {
            if (!skus.containsKey(in.sku)) throw new Fail(1302);
            Line found = null;
            for (Line x : l.items) if (x.sku.equals(in.sku)) found = x;
            if (found == null) {
                if (l.items.size() >= 100) throw new Fail(1701);
                found = new Line();
                found.sku = in.sku;
                l.items.add(found);
            }
            found.number += Math.max(in.number, 0);
        }
    }

    DList list(User u, int listId) {
        for (DList l : lists) if (l.userId == u.userId && l.listId == listId) return l;
        throw new Fail(1);
    }
}
