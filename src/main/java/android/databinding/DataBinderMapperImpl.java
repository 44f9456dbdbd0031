/*
 * Maps layout resource ids and view tag strings to binding classes, and maps numeric
 * binding-resource ids back to property names. getDataBinder takes a layout id plus an inflated
 * root view, checks that the view's tag names that same layout, and builds the matching binding.
 * getLayoutId runs the reverse path from a tag string to a layout id, so a caller holding only a
 * view's tag can resolve the id first and then ask for the binding. convertBrIdToString reads a
 * fixed name table in a nested holder class, the only state shared between calls.
 */
package android.databinding;

import android.view.View;

import com.draverix.mall.databinding.ActivityAddInvoiceBinding;
import com.draverix.mall.databinding.ActivityAddressEditBinding;
import com.draverix.mall.databinding.ActivityConfirmOrderBinding;
import com.draverix.mall.databinding.ActivityEditInvoiceBinding;
import com.draverix.mall.databinding.ActivityModifyPasswordBinding;
import com.draverix.mall.databinding.ActivityPayOnlineBinding;
import com.draverix.mall.databinding.ActivityPayResultBinding;
import com.draverix.mall.databinding.ActivitySearchResultBinding;
import com.draverix.mall.databinding.FragmentAgreementGoodsBinding;
import com.draverix.mall.databinding.FragmentForgetPassword1Binding;
import com.draverix.mall.databinding.FragmentForgetPassword2Binding;
import com.draverix.mall.databinding.FragmentInquiryCartBinding;
import com.draverix.mall.databinding.FragmentMineBinding;
import com.draverix.mall.databinding.FragmentRegister1Binding;
import com.draverix.mall.databinding.FragmentRegister2Binding;
import com.draverix.mall.databinding.FragmentRegister3Binding;
import com.draverix.mall.databinding.FragmentShopCartBinding;
import com.draverix.mall.databinding.FragmentShoppingCartBinding;
import com.draverix.mall.databinding.ItemAddressBinding;
import com.draverix.mall.databinding.ItemAgreementGoodsBinding;
import com.draverix.mall.databinding.ItemGoodsListBinding;
import com.draverix.mall.databinding.ItemGoodsSearchProductBinding;
import com.draverix.mall.databinding.ItemGoodsThumbBinding;
import com.draverix.mall.databinding.ItemInquiryCartBinding;
import com.draverix.mall.databinding.ItemInvoiceBinding;
import com.draverix.mall.databinding.ItemShopCartBinding;

/**
 * Holds no instance fields, so one instance can answer any number of calls, and the empty public
 * constructor needs no setup before use.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single root view. The layout id chooses the binding class, and the
   * view's tag must confirm it before anything is constructed. Throws if the tag is missing or
   * names another layout. Returns null if the id is not one of the listed layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The switch compiles only because every R.layout value used as a case label is a constant. A
    // layoutId matching no label skips all cases and reaches the null return at the end.
    switch(layoutId) {
          // Every case below follows this shape: read the tag, reject null, compare it with one
          // literal of the form "layout/<layout name>_0", then construct the binding or throw.
          // Only the "_0" form is accepted, so a view whose tag carries any other suffix is
          // rejected even when the layout name matches.
          case  com.draverix.mall.R.layout.activity_add_invoice: {
            // The tag on the root view records which layout it came from. Comparing it with
            // layoutId catches a caller passing an id that does not belong to the view.
            final Object tag = view.getTag();
            // Checking null before the comparison gives a missing tag its own RuntimeException
            // with a fixed message. Without this check, a null tag would simply fail equals and
            // fall into the "invalid" exception below.
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            // Calling equals on the literal, not on the tag, means a tag of any type is handled. A
            // tag that is not a String, for example an Integer, never matches and ends in the
            // exception on the next branch.
            if ("layout/activity_add_invoice_0".equals(tag)) {
              return new ActivityAddInvoiceBinding(bindingComponent, view);
            }
            // The message carries the received tag. For example, layoutId activity_add_invoice
            // with tag "layout/item_invoice_0" throws, naming "layout/item_invoice_0".
            throw new IllegalArgumentException("The tag for activity_add_invoice is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.activity_address_edit: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_address_edit_0".equals(tag)) {
              return new ActivityAddressEditBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.activity_confirm_order: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_confirm_order_0".equals(tag)) {
              return new ActivityConfirmOrderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.activity_edit_invoice: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_edit_invoice_0".equals(tag)) {
              return new ActivityEditInvoiceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_edit_invoice is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.activity_modify_password: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_modify_password_0".equals(tag)) {
              return new ActivityModifyPasswordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
          }
          // Example trace: layoutId activity_pay_online with tag "layout/activity_pay_online_0"
          // returns a new ActivityPayOnlineBinding. The same id with tag
          // "layout/activity_pay_online_1" throws IllegalArgumentException.
          case  com.draverix.mall.R.layout.activity_pay_online: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_pay_online_0".equals(tag)) {
              return new ActivityPayOnlineBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pay_online is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.activity_pay_result: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_pay_result_0".equals(tag)) {
              return new ActivityPayResultBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.activity_search_result: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity_search_result_0".equals(tag)) {
              return new ActivitySearchResultBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
          }
          // The fragment layouts from here on use the same tag contract as the activity layouts
          // above. The binding constructor receives the same component and root view unchanged.
          case  com.draverix.mall.R.layout.fragment_agreement_goods: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_agreement_goods_0".equals(tag)) {
              return new FragmentAgreementGoodsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_agreement_goods is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.fragment_forget_password1: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_forget_password1_0".equals(tag)) {
              return new FragmentForgetPassword1Binding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forget_password1 is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.fragment_forget_password2: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_forget_password2_0".equals(tag)) {
              return new FragmentForgetPassword2Binding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_forget_password2 is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.fragment_inquiry_cart: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_inquiry_cart_0".equals(tag)) {
              return new FragmentInquiryCartBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_inquiry_cart is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.fragment_mine: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_mine_0".equals(tag)) {
              return new FragmentMineBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
          }
          // The three register layouts are separate cases, each with its own literal. A tag from
          // one of them passed with another's layoutId throws rather than building the wrong
          // binding.
          case  com.draverix.mall.R.layout.fragment_register1: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_register1_0".equals(tag)) {
              return new FragmentRegister1Binding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register1 is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.fragment_register2: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_register2_0".equals(tag)) {
              return new FragmentRegister2Binding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register2 is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.fragment_register3: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_register3_0".equals(tag)) {
              return new FragmentRegister3Binding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_register3 is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.fragment_shop_cart: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_shop_cart_0".equals(tag)) {
              return new FragmentShopCartBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shop_cart is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.fragment_shopping_cart: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment_shopping_cart_0".equals(tag)) {
              return new FragmentShoppingCartBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
          }
          // The item layouts go through the same check, so each row view needs the "_0" tag before
          // its binding can be built here.
          case  com.draverix.mall.R.layout.item_address: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_address_0".equals(tag)) {
              return new ItemAddressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.item_agreement_goods: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_agreement_goods_0".equals(tag)) {
              return new ItemAgreementGoodsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_agreement_goods is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.item_goods_list: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_goods_list_0".equals(tag)) {
              return new ItemGoodsListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_list is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.item_goods_search_product: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_goods_search_product_0".equals(tag)) {
              return new ItemGoodsSearchProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_search_product is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.item_goods_thumb: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_goods_thumb_0".equals(tag)) {
              return new ItemGoodsThumbBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_goods_thumb is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.item_inquiry_cart: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_inquiry_cart_0".equals(tag)) {
              return new ItemInquiryCartBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_inquiry_cart is invalid. Received: " + tag);
          }
          case  com.draverix.mall.R.layout.item_invoice: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_invoice_0".equals(tag)) {
              return new ItemInvoiceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
          }
          // Last listed layout. Adding a layout requires a case here, a matching tag case in
          // getLayoutId, and the import of its binding class; otherwise lookups for it return null
          // or 0.
          case  com.draverix.mall.R.layout.item_shop_cart: {
            final Object tag = view.getTag();
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            if ("layout/item_shop_cart_0".equals(tag)) {
              return new ItemShopCartBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_shop_cart is invalid. Received: " + tag);
          }
      }
    // Reached only when layoutId matches no case. Every matched case either returns a binding or
    // throws, so null here always means "unknown layout", never a bad tag.
    return null;
  }

  /**
   * Overload for layouts bound from several root views at once. It returns null for every
   * layoutId, so none of the layouts above can be bound through a view array by this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag string into the layout id that
   * getDataBinder expects. It returns 0 when no layout matches. 0 is never a valid Android
   * resource id, so it works as the "not found" value.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would make the string switch throw NullPointerException, so it is turned into the
    // 0 result first.
    if (tag == null) {
      return 0;
    }
    // A string switch compares hash codes and then equals, so the order of the cases below does
    // not affect the result, only which case matches.
    switch(tag) {
      // Each literal here is exactly the tag accepted by the matching case in getDataBinder. Both
      // lists cover the same layouts, so a tag resolved here and passed back with its view builds
      // a binding instead of throwing.
      case "layout/item_goods_search_product_0":
        return com.draverix.mall.R.layout.item_goods_search_product;
      case "layout/activity_edit_invoice_0":
        return com.draverix.mall.R.layout.activity_edit_invoice;
      case "layout/fragment_agreement_goods_0":
        return com.draverix.mall.R.layout.fragment_agreement_goods;
      case "layout/item_goods_list_0":
        return com.draverix.mall.R.layout.item_goods_list;
      case "layout/fragment_register1_0":
        return com.draverix.mall.R.layout.fragment_register1;
      case "layout/fragment_register2_0":
        return com.draverix.mall.R.layout.fragment_register2;
      case "layout/fragment_register3_0":
        return com.draverix.mall.R.layout.fragment_register3;
      case "layout/fragment_inquiry_cart_0":
        return com.draverix.mall.R.layout.fragment_inquiry_cart;
      case "layout/activity_pay_online_0":
        return com.draverix.mall.R.layout.activity_pay_online;
      case "layout/activity_search_result_0":
        return com.draverix.mall.R.layout.activity_search_result;
      case "layout/item_inquiry_cart_0":
        return com.draverix.mall.R.layout.item_inquiry_cart;
      case "layout/fragment_mine_0":
        return com.draverix.mall.R.layout.fragment_mine;
      case "layout/item_agreement_goods_0":
        return com.draverix.mall.R.layout.item_agreement_goods;
      case "layout/fragment_forget_password1_0":
        return com.draverix.mall.R.layout.fragment_forget_password1;
      case "layout/fragment_forget_password2_0":
        return com.draverix.mall.R.layout.fragment_forget_password2;
      case "layout/activity_add_invoice_0":
        return com.draverix.mall.R.layout.activity_add_invoice;
      case "layout/activity_pay_result_0":
        return com.draverix.mall.R.layout.activity_pay_result;
      case "layout/item_address_0":
        return com.draverix.mall.R.layout.item_address;
      case "layout/activity_confirm_order_0":
        return com.draverix.mall.R.layout.activity_confirm_order;
      case "layout/activity_modify_password_0":
        return com.draverix.mall.R.layout.activity_modify_password;
      case "layout/fragment_shop_cart_0":
        return com.draverix.mall.R.layout.fragment_shop_cart;
      case "layout/fragment_shopping_cart_0":
        return com.draverix.mall.R.layout.fragment_shopping_cart;
      case "layout/activity_address_edit_0":
        return com.draverix.mall.R.layout.activity_address_edit;
      case "layout/item_shop_cart_0":
        return com.draverix.mall.R.layout.item_shop_cart;
      // Example: "layout/item_invoice_0" returns R.layout.item_invoice. "layout/item_invoice_1" or
      // "item_invoice" matches nothing and ends at the 0 return.
      case "layout/item_invoice_0":
        return com.draverix.mall.R.layout.item_invoice;
      case "layout/item_goods_thumb_0":
        return com.draverix.mall.R.layout.item_goods_thumb;
      // Unmatched tags leave the switch here rather than returning directly, so the null-tag path
      // and the unknown-tag path share the single 0 result below.
      default:
        break;
    }
    return 0;
  }

  /**
   * Turns a numeric binding-resource id into its property name by indexing the holder's table.
   * Out-of-range ids yield null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Stays null on every path that reaches the final return, so that return gives null for any id
    // outside the table.
    String tmpVal = null;
    // Both bounds are needed: a negative id or one at or past the length would throw
    // ArrayIndexOutOfBoundsException. With nine names, valid ids run 0 to 8. An id of 9 or -1
    // skips the lookup and returns null.
    if (localId >=0  && localId < InnerBrLookup.sKeys.length) {
      // Direct index lookup, for example localId 4 gives "mobile" and localId 0 gives "_all".
      return InnerBrLookup.sKeys[localId];
    }
    return tmpVal;
  }

  /**
   * Static nested holder: the JVM initializes the class, and so builds the array, on its first
   * use, which here is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Each name's array position is its numeric id, so inserting, removing or reordering entries
     * shifts every later id and makes convertBrIdToString return the wrong names. Entries stay
     * sorted with "_all" at index 0.
     */
    static String[] sKeys = new String[]{
      "_all",
      "enableTextWatcher",
      "invoiceTitle",
      "listener",
      "mobile",
      "model",
      "results",
      "selectable",
      "totalIntegral"};
  }
}
