/*
 * Gathers the product page layout resource IDs from the generated R class into static int fields
 * that other code can read instead of R.layout directly.
 */
package app.productpage.res;

import app.productpage.R;

public abstract class LayoutIds {
    /**
     * Fields are copied once when this class is initialised; because they are not final they are
     * not compile-time constants, so they cannot serve as switch case labels or annotation
     * arguments.
     */
    public static int include_product_page_header = R.layout.include_product_page_header;
    public static int include_product_page_content = R.layout.include_product_page_content;
    public static int include_product_page_info = R.layout.include_product_page_info;
    public static int include_product_page_out_of_stock = R.layout.include_product_page_out_of_stock;
    public static int include_product_insurances_packs = R.layout.include_product_insurances_packs;
    public static int include_product_insurances_how_works = R.layout.include_product_insurances_how_works;
    public static int include_product_insurances_questions = R.layout.include_product_insurances_questions;
    public static int include_product_page_sticky_header = R.layout.include_product_page_sticky_header;
    /**
     * Field order carries no meaning: each initialiser reads only its own R.layout entry, so lines
     * can be reordered or added without affecting the others.
     */
    public static int activity_product = R.layout.activity_product;
    public static int activity_carrier_info = R.layout.activity_carrier_info;
    public static int fragment_product_page = R.layout.fragment_product_page;
    public static int dialog_product_customization_content = R.layout.dialog_product_customization_content;
    /**
     * Each field name equals the resource name it reads, so renaming or deleting a layout file
     * breaks compilation at the matching line here rather than at run time.
     */
    public static int item_product_insurance_pack = R.layout.item_product_insurance_pack;
    public static int product_page_box_content_layout = R.layout.product_page_box_content_layout;
    public static int product_customization_picker_header = R.layout.product_customization_picker_header;
    public static int activity_product_specifications = R.layout.activity_product_specifications;
    public static int activity_sim_card = R.layout.activity_sim_card;
    public static int activity_new_battery = R.layout.activity_new_battery;
    public static int include_product_page_rating = R.layout.include_product_page_rating;
    public static int item_product_page_specification_header = R.layout.item_product_page_specification_header;
    public static int item_product_page_specification = R.layout.item_product_page_specification;
    public static int item_product_page_specification_horizontal = R.layout.item_product_page_specification_horizontal;
    /**
     * Passing a view ID from ViewIds where one of these is expected, for example to
     * LayoutInflater.inflate, throws Resources.NotFoundException because no layout exists under
     * that ID.
     */
    public static int activity_product_insurances = R.layout.activity_product_insurances;
    public static int activity_product_faq = R.layout.activity_product_faq;
    public static int activity_product_warranty = R.layout.activity_product_warranty;
    public static int view_product_page_specifications_content = R.layout.view_product_page_specifications_content;
    public static int view_product_page_warranty_content = R.layout.view_product_page_warranty_content;
    public static int item_warranty = R.layout.item_warranty;
    /**
     * These are plain ints with no resource-type annotation, so nothing in the type stops one
     * being passed where a drawable or view ID is expected.
     */
    public static int product_customization_battery_switch = R.layout.product_customization_battery_switch;
    public static int include_product_page_tags = R.layout.include_product_page_tags;
    public static int include_new_battery_questions = R.layout.include_new_battery_questions;
    public static int include_new_battery_comparison = R.layout.include_new_battery_comparison;
    public static int item_insurance = R.layout.item_insurance;
    public static int item_product_insurance_benefit = R.layout.item_product_insurance_benefit;
    public static int item_faq = R.layout.item_faq;
    public static int item_product_picture = R.layout.item_product_picture;

}
