/*
 * Builds three shared b_2 route values at class initialization. The main screen uses 6 and null.
 * The other two use 4 and a one-item list that pairs an argument name with a ClassNavType for
 * CategoryNavItem or ServiceIntoCategoryDto.
 */
package ui.navigation;

import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto;

import app.instance.ListUtils;

import Cd.a_2;
import Cd.b_2;
import workout.template.ClassNavType;

public abstract class ServiceRoutes {
    public static final b_2 mainServicesRoute;
    public static final b_2 categoryServicesRoute;
    public static final b_2 detailServiceRoute;

    static {
        mainServicesRoute = new b_2(6, "mainServicesScreen", null);
        categoryServicesRoute = new b_2(4, "categoryServicesList", ListUtils.listOf(new a_2("CategoryNavItem", new ClassNavType(CategoryNavItem.class))));
        detailServiceRoute = new b_2(4, "detailServiceScreen", ListUtils.listOf(new a_2("serviceItem", new ClassNavType(ServiceIntoCategoryDto.class))));
    }
}
