/*
 * Builds the shop's HTTP endpoint strings once, when the class is initialized, by appending fixed
 * paths to a base host. The host comes from the shop.domain system property, or a built-in default
 * if it is unset. The property must therefore be set before anything first touches this class,
 * because later changes are not seen. Every endpoint except AppUpdate is derived from Domain. The
 * class holds no request logic, only these strings.
 */
package config;

public class Urls {

    /**
     * Because the value comes from a method call, it is not a compile-time constant. It must stay
     * declared above the fields that concatenate it, since moving it below them makes those
     * initializers illegal forward references. The paths below all start with a slash, so a
     * property value that ends in a slash yields a double slash in every endpoint.
     */
    public static final String Domain = System.getProperty("shop.domain", "http://shop.example");   //域名地址
    /**
     * This is a fixed full address that ignores the shop.domain property, so it keeps pointing at
     * the default host even when Domain is overridden.
     */
    public static final String AppUpdate = "http://shop.example/appupdate/version.xml";   //更新地址

    /**
     * Each value is Domain followed by a path; with the default Domain, Forgetpwd becomes the
     * default host plus /Api/Member/forgetpwd.html. These are not compile-time constants, so other
     * classes read them at runtime instead of inlining them, and they reflect whatever Domain held
     * at class initialization.
     */
    public static final String Forgetpwd = Domain + "/Api/Member/forgetpwd.html";         //忘记密码
    public static final String Thirdloginnew = Domain + "/Api/User/thirdloginnew.html";         //第三方登录
    public static final String Userloginbind = Domain + "/Api/User/Userloginbind.html";     //绑定微商（判断是否绑定账号）
    public static final String UserLogin = Domain + "/Api/Member/login.html";                //登陆
    public static final String ApplyWeishang = Domain + "/Api/Goods/applyweishang.html";                //申请微商
    public static final String WithDrawals = Domain + "/Api/User/withdrawals.html";                //提现
    public static final String GetUserAuthInfo = Domain + "/Api/Member/getuserauthinfo.html";                //获取用户认证信息
    /**
     * This endpoint has no label; its path sits under the Member group alongside login and
     * forgetpwd.
     */
    public static final String MyRegone = Domain + "/Api/Member/regone.html";
    public static final String Myneedreturn = Domain + "/Api/User/myneedreturn.html";               //获取待还佣金
    public static final String GetPay = Domain + "/Api/Payment/getPay.html";          //支付方式
    public static final String GetShipping = Domain + "/Api/Currency/getshipping.html";          //配送方式
    public static final String EditUserInfo = Domain + "/Api/Member/edituserinfo.html";          //修改个人信息
    public static final String Getbindinfo = Domain + "/Api/User/getbindinfo.html";          //查询绑定信息
    public static final String Wxrelieve = Domain + "/Api/User/wxrelieve.html";          //微信解绑
    public static final String Relievelogin = Domain + "/Api/User/relievelogin.html";          //登录第三方解绑
    public static final String Relievebind = Domain + "/Api/User/relievebind.html";          //解除绑定
    public static final String CurrencyBannerclassnews = Domain + "/Api/Currency/bannerclassnews.html";    //轮播图接口
    public static final String Getorderlog = Domain + "/Api/Order/getorderlog.html";          //物流跟踪记录
    public static final String Gerexpresstrack = Domain + "/Api/Order/gerexpresstrack.html";          //物流快递
    public static final String GetUserinfo = Domain + "/Api/Member/getuserinfo.html";          //获取用户信息
    public static final String CurrencyClasslist = Domain + "/Api/Currency/classlist.html";    //商城分类
    public static final String WeiShangList = Domain + "/Api/Goods/weishanglist.html";         //微商优选
    public static final String Userthirdbind = Domain + "/Api/User/userthirdbind.html";         //绑定账号
    public static final String CurrencySendsms = Domain + "/Api/Currency/sendsms.html";         //短信验证
    public static final String MyAccountlog = Domain + "/Api/Member/myaccountlog.html";         //我的钱包
    public static final String AddressList = Domain + "/Api/Member/addresslist.html";         //地址列表
    public static final String ProductBug = Domain + "/Api/Member/productbug.html";         //反馈
    public static final String UserAuth = Domain + "/Api/Member/userauth.html";         //认证
    public static final String EditaAdress = Domain + "/Api/Member/editaddress.html";         //修改地址
    public static final String SetDefaultAddress = Domain + "/Api/Member/setdefault.html";         //默认地址
    public static final String DelAddress = Domain + "/Api/Member/deladdress.html";         //删除地址
    /**
     * ConfirmationOrder and ConfirmationOrderAndPay target different Cart paths, goodssubmit and
     * ordersubmit. Picking one over the other selects a different server action, not a flag on the
     * same request.
     */
    public static final String ConfirmationOrder = Domain + "/Api/Cart/goodssubmit.html";      //确认下单
    public static final String ConfirmationOrderAndPay = Domain+"/Api/Cart/ordersubmit.html";  //确认下单和支付
    public static final String EditMobile = Domain + "/Api/Member/editmobile.html";         //修改手机号码
    public static final String Setnewpwd = Domain + "/Api/Member/setnewpwd.html";         //修改登录密码
    public static final String Classlist = Domain + "/Api/Goods/classlist.html";         //商品分类数据
    public static final String Hotsalelist = Domain + "/Api/Goods/hotsalelist.html";    //热品数据
    public static final String SetTransaction = Domain + "/Api/Member/setpaypwd.html";     //设置交易密码
    public static final String Goodslist = Domain + "/Api/Goods/goodslist.html";    //商品列表数据
    public static final String Goodsalllist = Domain + "/Api/Goods/goodsalllist.html";    //全部商品
    public static final String GoodsIndexgoods = Domain + "/Api/Goods/indexgoodsnew.html";    //商品功效，成份分类页接口
    public static final String GoodsVisitlog = Domain + "/Api/Goods/goodsvisitlog.html";    //记录访问商品记录接口
    public static final String HotGoodslist = Domain + "/Api/Goods/hotgoods.html";    //热点词汇分类数据
    public static final String CurrencyGetregion = Domain + "/Api/Currency/getregion.html";    //获取国家城市
    public static final String GoodsBrandList = Domain + "/Api/Currency/brandList.html";    //品牌中心
    public static final String GoodsInfo = Domain + "/Api/Goods/goodsinfo.html";    //商品详情数据
    public static final String OrderConfirm = Domain + "/Api/Order/orderconfirm.html";    //订单确认
    public static final String GoodsGetspecgoods = Domain + "/Api/Goods/getspecgoods.html";    //主题商品数据
    public static final String CartList = Domain + "/Api/Cart/cartlist.html";    //购物车列表数据
    public static final String ChangeNum = Domain + "/Api/Cart/changenum.html";    //修改商品数量
    public static final String DelCart = Domain + "/Api/Cart/delcart.html";        // 删除购物车
    public static final String AddCart = Domain + "/Api/Cart/addcart.html";      // 添加购物车
    /**
     * UpdateCart uses the asyncupdatecart path, which is separate from ChangeNum and AddCart even
     * though all three live under the Cart group.
     */
    public static final String UpdateCart = Domain + "/Api/Cart/asyncupdatecart.html";      // 同步购物车
    public static final String GoodsCommentList = Domain + "/Api/Goods/commentlist.html";    // 商品详情评价列表
    public static final String OrderList = Domain + "/Api/Order/orderlist.html";    // 我的订单
    public static final String CancelOrder = Domain + "/Api/Order/cancelorder.html";    // 取消订单


    /**
     * The return-related endpoints ReturnGoods, ReturnOrder, ReturnOrderDetail and ReturnReason
     * all sit under the Order path group rather than a group of their own.
     */
    public static final String ReturnGoods = Domain+"/Api/Order/returngoods.html";    // 退货退款
    public static final String OrderDetails = Domain+"/Api/Order/orderdetail.html"; //订单详情
    public static final String ReturnOrder = Domain+"/Api/Order/returnorder.html"; //退货订单
    public static final String ReturnOrderDetail = Domain+"/Api/Order/returnorderdetail.html"; //退货订单详情
    /**
     * AddComment, CommentList and CommentInfo are under Order, while GoodsCommentList above uses
     * the Goods group with the same commentlist file name. The two list endpoints are therefore
     * distinct addresses.
     */
    public static final String AddComment = Domain+"/Api/Order/addcomment.html"; //评价
    public static final String CommentList = Domain+"/Api/Order/commentlist.html"; //评价列表
    public static final String CommentInfo = Domain+"/Api/Order/commentinfo.html"; //评价详情
    /**
     * OrderPay lives under Order, separate from GetPay under the Payment group, which by its label
     * lists the available payment methods.
     */
    public static final String OrderPay = Domain+"/Api/Order/orderpay.html"; //支付
    public static final String ReturnReason = Domain+"/Api/Order/returnreason.html"; //退货理由

}
