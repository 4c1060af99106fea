/*
 * Backend stand-in, the centre's shop, called by shop.api.ShopApi through
 * app.shop.repository.ContextNotificationsRepository for the shop's view models (app.shop.coroutines
 * ProductListViewModel, ProductDetailViewModel, StartViewModel). Paths: url_api + the api_shop_* keys
 * of a_shop.xml:
 *   GET api/v1/shop/products?lang&filter=..      ShopProducts {products}: the catalogue, or with filter
 *                                                 the products of those categories or their subcategories
 *   GET api/v1/shop/highlights?lang&filter=..    ShopHighlightsProducts {productsHighlights}: the
 *                                                 highlighted products (of the filter's categories, if any)
 *   GET api/v1/shop/recommended                  ProductsRecomended {productsRecommended}
 *   GET api/v1/shop/products/{id}                ShopProductDetails {product, productsHighlights}: the
 *                                                 product and the other highlights sharing a category with it
 *   GET api/v1/shop/customer-access-token        CustomerAccessToken {token}: the member's shop token
 *   GET api/v1/shop/categories                   [ShopCategoryItemDto {id, name, children}]: the
 *                                                 category tree, top categories first
 * All need X-accesstoken; prices are the ones of the X-idcenter centre's country (one Price entry). A
 * filter that is not a number is 400/1001, an unknown product 404/1404. The catalogue (categories 10
 * Nutrition > 11 Protein, 12 Snacks; 20 Apparel > 21 T-shirts) is fixed; each member's shop token is
 * made on first request and kept per server state.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ShopEndpoints {

    static final String P_PRODUCTS = "api/v1/shop/products", P_HIGHLIGHTS = "api/v1/shop/highlights",
            P_RECOMMENDED = "api/v1/shop/recommended", P_TOKEN = "api/v1/shop/customer-access-token",
            P_CATEGORIES = "api/v1/shop/categories";
    static final Pattern P_PRODUCT = Pattern.compile("api/v1/shop/products/([^/]+)");

    private static final Gson GSON = new Gson();

    /** Category id -> parent id (0 for a top category) and name. */
    private static final int[][] CATEGORIES = {{10, 0}, {11, 10}, {12, 10}, {20, 0}, {21, 20}};
    private static final String[] CATEGORY_NAMES = {"Nutrition", "Protein", "Snacks", "Apparel", "T-shirts"};

    /** A product of the catalogue. */
    static final class Item {
        final int id, category; final String name, shortText, text; final double price, before; final boolean highlight, recommended;
        Item(int id, int category, String name, String shortText, String text, double price, double before, boolean highlight, boolean recommended) {
            this.id = id; this.category = category; this.name = name; this.shortText = shortText; this.text = text;
            this.price = price; this.before = before; this.highlight = highlight; this.recommended = recommended;
        }
    }

    static final List<Item> CATALOGUE = List.of(
            new Item(101, 11, "Whey protein 1 kg", "Vanilla whey", "Whey protein isolate, 30 servings", 34.9, 39.9, true, true),
            new Item(102, 11, "Protein bar box", "12 chocolate bars", "Twelve 60 g bars, 20 g protein each", 24.0, 24.0, false, false),
            new Item(103, 12, "Rice cakes", "Dark chocolate", "Rice cakes with dark chocolate, 100 g", 2.5, 2.5, true, false),
            new Item(104, 21, "FitClub T-shirt", "Technical fabric", "Breathable technical T-shirt with the club's logo", 19.9, 25.0, true, true),
            new Item(105, 20, "Gym bag", "40 l holdall", "Holdall with shoe pocket, 40 litres", 29.9, 29.9, false, false));

    private static final Map<BackendServer.State, Map<Integer, String>> TOKENS = new WeakHashMap<>();

    private ShopEndpoints() {}

    /** Serves the path if it is a shop one; false otherwise. */
    static boolean handle(HttpExchange ex, String path) throws java.io.IOException {
        Matcher product = P_PRODUCT.matcher(path);
        boolean list = path.equals(P_PRODUCTS), highlights = path.equals(P_HIGHLIGHTS);
        if (!list && !highlights && !product.matches() && !path.equals(P_RECOMMENDED) && !path.equals(P_TOKEN)
                && !path.equals(P_CATEGORIES)) return false;
        BackendServer.need(ex, "GET");
        BackendServer.Session s = BackendServer.authorize(ex);
        BackendServer.Member m = BackendServer.state.members.get(s.memberId);
        String country = BackendServer.center(ex, m).countryCode;
        Object answer;
        if (list) answer = BackendServer.map("products", products(filter(ex), false, country));
        else if (highlights) answer = BackendServer.map("productsHighlights", products(filter(ex), true, country));
        else if (path.equals(P_RECOMMENDED)) {
            List<Object> out = new ArrayList<>();
            for (Item i : CATALOGUE) if (i.recommended) out.add(json(i, country));
            answer = BackendServer.map("productsRecommended", out);
        } else if (path.equals(P_TOKEN)) answer = BackendServer.map("token", token(m.id));
        else if (path.equals(P_CATEGORIES)) answer = categories(0);
        else answer = details(product.group(1), country);
        BackendServer.send(ex, 200, GSON.toJsonTree(answer));
        return true;
    }

    /** The filter query values (repeated "filter" parameters) as category ids. */
    static Set<Integer> filter(HttpExchange ex) {
        Set<Integer> ids = new HashSet<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return ids;
        for (String part : raw.split("&")) {
            if (!part.startsWith("filter=")) continue;
            String v = URLDecoder.decode(part.substring(7), StandardCharsets.UTF_8);
            try { ids.add(Integer.parseInt(v.trim())); } catch (NumberFormatException e) {
                throw new BackendServer.ApiError(400, BackendServer.E_MISSING, "filter must hold category ids");
            }
        }
        return ids;
    }

    /** True if the category is one of ids or below one of them. */
    static boolean within(int category, Set<Integer> ids) {
        for (int c = category; c != 0; c = parent(c)) if (ids.contains(c)) return true;
        return false;
    }

    static int parent(int category) {
        for (int[] c : CATEGORIES) if (c[0] == category) return c[1];
        return 0;
    }

    static List<Object> products(Set<Integer> ids, boolean onlyHighlights, String country) {
        List<Object> out = new ArrayList<>();
        for (Item i : CATALOGUE) {
            if (onlyHighlights && !i.highlight) continue;
            if (!ids.isEmpty() && !within(i.category, ids)) continue;
            out.add(json(i, country));
        }
        return out;
    }

    /** The categories below parent (0: the top ones), each with its own below it. */
    static List<Object> categories(int parent) {
        List<Object> out = new ArrayList<>();
        for (int k = 0; k < CATEGORIES.length; k++) {
            if (CATEGORIES[k][1] != parent) continue;
            List<Object> children = categories(CATEGORIES[k][0]);
            out.add(BackendServer.map("id", CATEGORIES[k][0], "name", CATEGORY_NAMES[k], "children", children.isEmpty() ? null : children));
        }
        return out;
    }

    static Object details(String rawId, String country) {
        Item item = null;
        for (Item i : CATALOGUE) if (String.valueOf(i.id).equals(rawId)) item = i;
        if (item == null) throw new BackendServer.ApiError(404, BackendServer.E_NOT_FOUND, "No product " + rawId);
        Set<Integer> family = new HashSet<>();
        family.add(parent(item.category) == 0 ? item.category : parent(item.category));
        List<Object> others = new ArrayList<>();
        for (Item i : CATALOGUE) if (i != item && i.highlight && within(i.category, family)) others.add(json(i, country));
        return BackendServer.map("product", json(item, country), "productsHighlights", others);
    }

    static Map<String, Object> json(Item i, String country) {
        String base = "http://127.0.0.1:" + BackendServer.port() + "/static/shop/";
        Map<String, Object> image = BackendServer.map("idImage", i.id * 10, "idProduct", i.id, "name", i.id + ".jpg", "url", base + i.id + ".jpg");
        List<Object> categories = new ArrayList<>();
        for (int k = 0; k < CATEGORIES.length; k++)
            if (CATEGORIES[k][0] == i.category) categories.add(BackendServer.map("id", i.category, "name", CATEGORY_NAMES[k]));
        return BackendServer.map("description", i.text, "descriptionShort", i.shortText, "id", i.id,
                "isProductsHighlight", i.highlight, "link", base + "p/" + i.id, "name", i.name,
                "price", List.of(BackendServer.map("country", country, "price", i.price, "priceBeforeDiscount", i.before)),
                "urlDefaultImage", image, "urlImages", List.of(image), "categories", categories);
    }

    static synchronized String token(int memberId) {
        return TOKENS.computeIfAbsent(BackendServer.state, st -> new java.util.HashMap<>())
                .computeIfAbsent(memberId, id -> BackendServer.newToken());
    }
}
