/*
 * Converts the app-customization payloads (QR menu items, navigation menu, and center, home and
 * profile tab settings) into UI model objects. Each list converter follows the same pipeline: drop
 * entries whose numeric type does not match a known enum entry, drop inactive (and for menus,
 * invisible) entries, then map the survivors. Along the way, many nullable strings are replaced by
 * empty strings. The QR list, home sections and home section elements are sorted by ascending
 * order; center, profile and navigation lists keep their input order. The functions share no
 * state; list converters reuse their single-item counterparts.
 */
package com.zalnerix.common.entities.api.customapp;

import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomization;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection;
import com.zalnerix.common.entities.uimodel.customapp.HomeActions;
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomizationType;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuItem;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuType;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection;
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu;
import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HomeCustomWrapperKt {
    /**
     * Builds one QRCustomTabMenu without filtering: null id, name, title and description become
     * empty strings, and the numeric type is resolved through
     * QrMenuCustomizationType.Companion.getType.
     */
    public static final QRCustomTabMenu toQRCustomTabMenu(QrCustomizationItem qrCustomizationItem) {
        Intrinsics.checkNotNullParameter(qrCustomizationItem, "<this>");
        String id = qrCustomizationItem.getId();
        if (id == null) {
            id = "";
        }
        QrMenuCustomizationType.Companion companion = QrMenuCustomizationType.Companion;
        Integer type = qrCustomizationItem.getType();
        String name = qrCustomizationItem.getName();
        if (name == null) {
            name = "";
        }
        String title = qrCustomizationItem.getTitle();
        if (title == null) {
            title = "";
        }
        String description = qrCustomizationItem.getDescription();
        if (description == null) {
            description = "";
        }
        Integer order = qrCustomizationItem.getOrder();
        // A missing order becomes -1, so such items sort ahead of any item with order 0 or higher
        // in the list converter below.
        return new QRCustomTabMenu(id, companion.getType(type), name, title, description, order != null ? order.intValue() : -1);
    }

    /**
     * Produces the QR menu in four passes over the payload. It keeps items with a non-blank id,
     * then those whose type does not resolve to UNKNOWN, then those both visible and active. It
     * maps the rest and sorts them by order. Filtering runs on raw items, so an item rejected here
     * is never mapped. An empty payload yields an empty list.
     */
    public static final List<QRCustomTabMenu> toQRCustomTabMenu(QrsCustomizationData qrsCustomizationData) {
        Intrinsics.checkNotNullParameter(qrsCustomizationData, "<this>");
        ArrayList withId = new ArrayList();
        Iterator<QrCustomizationItem> it = qrsCustomizationData.iterator();
        while (it.hasNext()) {
            QrCustomizationItem next = it.next();
            String id = next.getId();
            // Null, empty and whitespace-only ids such as "  " are all rejected by isBlank.
            if (id != null && !StringsKt.isBlank(id)) {
                withId.add(next);
            }
        }
        ArrayList knownType = new ArrayList();
        Iterator withIdIterator = withId.iterator();
        while (withIdIterator.hasNext()) {
            Object next = withIdIterator.next();
            // Items whose type resolves to UNKNOWN are dropped here, so the returned list never
            // carries an UNKNOWN entry.
            if (QrMenuCustomizationType.Companion.getType(((QrCustomizationItem) next).getType()) != QrMenuCustomizationType.UNKNOWN) {
                knownType.add(next);
            }
        }
        ArrayList visibleActive = new ArrayList();
        Iterator knownTypeIterator = knownType.iterator();
        while (knownTypeIterator.hasNext()) {
            Object next = knownTypeIterator.next();
            QrCustomizationItem qrCustomizationItem = (QrCustomizationItem) next;
            Boolean isVisible = qrCustomizationItem.isVisible();
            // A null visibility or active flag counts as false, so an item must carry both flags
            // set to true to survive.
            boolean visible = isVisible != null ? isVisible.booleanValue() : false;
            Boolean isActive = qrCustomizationItem.isActive();
            if (visible && (isActive != null ? isActive.booleanValue() : false)) {
                visibleActive.add(next);
            }
        }
        ArrayList menus = new ArrayList(CollectionsKt.collectionSizeOrDefault(visibleActive, 10));
        Iterator visibleActiveIterator = visibleActive.iterator();
        while (visibleActiveIterator.hasNext()) {
            menus.add(toQRCustomTabMenu((QrCustomizationItem) visibleActiveIterator.next()));
        }
        // Sorts ascending on the mapped order, where a null order is already -1; orders 3, null, 1
        // come out as -1, 1, 3. Kotlin's sortedWith is stable, so equal orders keep their filtered
        // input order.
        return CollectionsKt.sortedWith(menus, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return Intrinsics.compare(((QRCustomTabMenu) first).getOrder(), ((QRCustomTabMenu) second).getOrder());
            }
        });
    }

    /**
     * Returns a fixed five-entry menu covering the OWN, READER, FACEID, SOCIOPLUS and POLIWIN
     * types, with orders 1 to 5, already in sorted order.
     */
    public static final List<QRCustomTabMenu> getMockedQrCustomTabMenuList() {
        return CollectionsKt.listOf(new QRCustomTabMenu[]{new QRCustomTabMenu("r7B", QrMenuCustomizationType.OWN, "Mi QR", "¿Para que sirve este código QR?", "Este QR sirve para identificarte como cliente, acceder al centro y validar la asistencia a las actividades.", 1), new QRCustomTabMenu("EX1Q", QrMenuCustomizationType.READER, "Leer QR", "", "", 2), new QRCustomTabMenu("FAC3", QrMenuCustomizationType.FACEID, "FaceId", "Acceso rápido mediante reconocimiento facial", "Utiliza esta opción para validar la entrada con reconocimiento facial.", 3), new QRCustomTabMenu("SP4", QrMenuCustomizationType.SOCIOPLUS, "Socio Plus", "Beneficios para Socio Plus", "Accede a los beneficios especiales para socios premium.", 4), new QRCustomTabMenu("SP5", QrMenuCustomizationType.POLIWIN, "Polliwin", "Beneficios para Polliwin", "Accede a los beneficios especiales para Polliwin", 5)});
    }

    /**
     * Keeps a section only when its section type matches a CenterTabCustomizationType id, its card
     * type matches a CenterSelectionCardType id, and it is active. Each kept section becomes a
     * CenterTabSection, and name, logo and slogan are copied through unchanged.
     */
    public static final CenterTabCustomization toCenterTabCustomization(CenterCustomization centerCustomization) {
        Intrinsics.checkNotNullParameter(centerCustomization, "<this>");
        String name = centerCustomization.getName();
        Iterable sections = centerCustomization.getSections();
        ArrayList activeSections = new ArrayList();
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Section section = (Section) next;
            EnumEntries<CenterTabCustomizationType> entries = CenterTabCustomizationType.getEntries();
            // With no enum entries there is nothing to match, so the section is skipped.
            if ((entries instanceof Collection) && entries.isEmpty()) {
                continue;
            }
            for (CenterTabCustomizationType centerTabCustomizationType : entries) {
                // Only the first enum entry with a matching id is considered; the break below ends
                // the search whether or not the card type also matched.
                if (centerTabCustomizationType.getId() == section.getSectionType()) {
                    EnumEntries<CenterSelectionCardType> cardEntries = CenterSelectionCardType.getEntries();
                    if (!(cardEntries instanceof Collection) || !cardEntries.isEmpty()) {
                        for (CenterSelectionCardType centerSelectionCardType : cardEntries) {
                            // A section whose section type is known but whose card type matches no
                            // entry is dropped, not kept with a fallback card type.
                            if (centerSelectionCardType.getId() == section.getCardType()) {
                                if (section.isActive()) {
                                    activeSections.add(next);
                                }
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
        // No sort is applied here, so center sections appear in payload order regardless of their
        // order field.
        ArrayList tabSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeSections, 10));
        Iterator activeIterator = activeSections.iterator();
        while (activeIterator.hasNext()) {
            Section section = (Section) activeIterator.next();
            // The isActive value passed on is that of a section already kept by the active filter.
            tabSections.add(new CenterTabSection(section.getId(), section.isActive(), section.getOrder(), CenterSelectionCardType.Companion.getType(section.getCardType()), CenterTabCustomizationType.Companion.getType(section.getSectionType()), section.getCardTitle(), section.getImage(), section.getImageSecondary(), section.getTargetUrl()));
        }
        return new CenterTabCustomization(name, centerCustomization.getLogo(), centerCustomization.getSlogan(), tabSections);
    }

    /**
     * Keeps home sections of a known HomeTabCustomizationType that are active, and sorts them by
     * order. For each section it filters, sorts and converts the nested elements the same way.
     * Section-level strings, flags and the image are passed through as received.
     */
    public static final HomeTabCustomization toHomeTabCustomization(HomeCustomization homeCustomization) {
        HomeSectionElements homeElement;
        Intrinsics.checkNotNullParameter(homeCustomization, "<this>");
        String name = homeCustomization.getName();
        String slogan = homeCustomization.getSlogan();
        int quickAccessMenu = homeCustomization.getQuickAccessMenu();
        Iterable sections = homeCustomization.getSections();
        ArrayList activeSections = new ArrayList();
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Section section = (Section) next;
            EnumEntries<HomeTabCustomizationType> entries = HomeTabCustomizationType.getEntries();
            if ((entries instanceof Collection) && entries.isEmpty()) {
                continue;
            }
            for (HomeTabCustomizationType homeTabCustomizationType : entries) {
                // The first enum entry with a matching id decides; inactive sections of a known
                // type are dropped, and unknown types are dropped regardless of their flag.
                if (homeTabCustomizationType.getId() == section.getType()) {
                    if (section.isActive()) {
                        activeSections.add(next);
                    }
                    break;
                }
            }
        }
        // Sections are ordered by ascending order value before mapping; ties keep payload order
        // because sortedWith is stable.
        List sortedSections = CollectionsKt.sortedWith(activeSections, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return Intrinsics.compare(((Section) first).getOrder(), ((Section) second).getOrder());
            }
        });
        ArrayList tabSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedSections, 10));
        Iterator sectionIterator = sortedSections.iterator();
        while (sectionIterator.hasNext()) {
            Section section = (Section) sectionIterator.next();
            HomeTabCustomizationType type = HomeTabCustomizationType.Companion.getType(section.getType());
            int order = section.getOrder();
            boolean isActive = section.isActive();
            String sectionName = section.getName();
            String cardTitle = section.getCardTitle();
            String cardSubtitle = section.getCardSubtitle();
            String button1Text = section.getButton1Text();
            String button2Text = section.getButton2Text();
            Image image = section.getImage();
            boolean isButton1Visible = section.isButton1Visible();
            boolean isButton2Visible = section.isButton2Visible();
            boolean isThumbnailVisible = section.isThumbnailVisible();
            boolean isSubSection1Visible = section.isSubSection1Visible();
            Iterable elements = section.getElements();
            // Elements get the same treatment as sections: keep those whose type matches a
            // HomeCustomizationElementType id and that are active.
            ArrayList activeElements = new ArrayList();
            Iterator elementIterator = elements.iterator();
            while (elementIterator.hasNext()) {
                Object element = elementIterator.next();
                SectionElements sectionElements = (SectionElements) element;
                EnumEntries<HomeCustomizationElementType> elementTypes = HomeCustomizationElementType.getEntries();
                if ((elementTypes instanceof Collection) && elementTypes.isEmpty()) {
                    continue;
                }
                Iterator typeIterator = elementTypes.iterator();
                while (typeIterator.hasNext()) {
                    if (((HomeCustomizationElementType) typeIterator.next()).getId() == sectionElements.getType()) {
                        if (sectionElements.isActive()) {
                            activeElements.add(element);
                        }
                        break;
                    }
                }
            }
            // Elements are sorted by their own order within each section, independent of the
            // section ordering.
            List sortedElements = CollectionsKt.sortedWith(activeElements, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return Intrinsics.compare(((SectionElements) first).getOrder(), ((SectionElements) second).getOrder());
                }
            });
            ArrayList homeElements = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedElements, 10));
            Iterator sortedIterator = sortedElements.iterator();
            while (sortedIterator.hasNext()) {
                SectionElements sectionElements = (SectionElements) sortedIterator.next();
                // Chooses the UI element class by comparing the numeric type with each known
                // element type's id in turn. Type equal to Button.getId() yields a HomeButton,
                // SubSection yields a HomeSubSection, and so on.
                int elementType = sectionElements.getType();
                if (elementType == HomeCustomizationElementType.Button.getId()) {
                    String elementId = sectionElements.getId();
                    int elementOrder = sectionElements.getOrder();
                    String text = sectionElements.getText();
                    // A button with no text gets an empty label rather than null.
                    if (text == null) {
                        text = "";
                    }
                    HomeActions action = HomeActions.Companion.getType(sectionElements.getElementType());
                    homeElement = new HomeSectionElements.HomeButton(elementId, elementOrder, text, action);
                } else if (elementType == HomeCustomizationElementType.SubSection.getId()) {
                    String elementId = sectionElements.getId();
                    int elementOrder = sectionElements.getOrder();
                    Image elementImage = sectionElements.getImage();
                    // A missing image and an image without a URL both end as an empty URL string.
                    String url = elementImage != null ? elementImage.getUrl() : null;
                    if (url == null) {
                        url = "";
                    }
                    homeElement = new HomeSectionElements.HomeSubSection(elementId, elementOrder, url, HomeActions.Companion.getType(sectionElements.getElementType()));
                } else if (elementType == HomeCustomizationElementType.Thumbnail.getId()) {
                    String elementId = sectionElements.getId();
                    int elementOrder = sectionElements.getOrder();
                    String title = sectionElements.getTitle();
                    String thumbnailTitle = title == null ? "" : title;
                    String subTitle = sectionElements.getSubTitle();
                    String thumbnailSubTitle = subTitle == null ? "" : subTitle;
                    Image elementImage = sectionElements.getImage();
                    String url = elementImage != null ? elementImage.getUrl() : null;
                    String thumbnailUrl = url == null ? "" : url;
                    HomeActions action = HomeActions.Companion.getType(sectionElements.getElementType());
                    homeElement = new HomeSectionElements.HomeThumbnail(elementId, elementOrder, thumbnailTitle, thumbnailSubTitle, thumbnailUrl, action);
                } else if (elementType == HomeCustomizationElementType.DataSection.getId()) {
                    String elementId = sectionElements.getId();
                    int elementOrder = sectionElements.getOrder();
                    String title = sectionElements.getTitle();
                    // Color is passed through as received, unlike the title, which defaults to an
                    // empty string.
                    String color = sectionElements.getColor();
                    Image elementImage = sectionElements.getImage();
                    String url = elementImage != null ? elementImage.getUrl() : null;
                    if (url == null) {
                        url = "";
                    }
                    homeElement = new HomeSectionElements.HomeDataSection(elementId, elementOrder, title == null ? "" : title, color, url, HomeActions.Companion.getType(sectionElements.getElementType()));
                } else {
                    // Because unmatched types were filtered out above, this branch is reached only
                    // for HomeCustomizationElementType entries other than Button, SubSection,
                    // Thumbnail and DataSection; it keeps just id and order.
                    homeElement = new HomeSectionElements.HomeUnknown(sectionElements.getId(), sectionElements.getOrder());
                }
                homeElements.add(homeElement);
            }
            tabSections.add(new HomeTabSection(type, order, isActive, sectionName, cardTitle, cardSubtitle, button1Text, button2Text, image, isButton1Visible, isButton2Visible, isThumbnailVisible, isSubSection1Visible, homeElements));
        }
        return new HomeTabCustomization(name, slogan, quickAccessMenu, tabSections);
    }

    /**
     * Maps every navigation item first, then filters the mapped items. It drops items whose
     * section or type resolved to UNKNOWN, then those not both visible and active. An empty
     * payload yields an empty list.
     */
    public static final List<NavCustomMenuItem> toNavCustomMenu(NavMenuSections navMenuSections) {
        Intrinsics.checkNotNullParameter(navMenuSections, "<this>");
        ArrayList menuItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(navMenuSections, 10));
        Iterator<NavMenuSectionsItem> it = navMenuSections.iterator();
        while (it.hasNext()) {
            menuItems.add(toNavCustomMenuItem(it.next()));
        }
        ArrayList knownSection = new ArrayList();
        Iterator menuIterator = menuItems.iterator();
        while (menuIterator.hasNext()) {
            Object next = menuIterator.next();
            // Items whose menu value resolved to UNKNOWN are removed before the type check.
            if (((NavCustomMenuItem) next).getSection() != NavCustomMenuSection.UNKNOWN) {
                knownSection.add(next);
            }
        }
        ArrayList knownType = new ArrayList();
        Iterator sectionIterator = knownSection.iterator();
        while (sectionIterator.hasNext()) {
            Object next = sectionIterator.next();
            if (((NavCustomMenuItem) next).getType() != NavCustomMenuType.UNKNOWN) {
                knownType.add(next);
            }
        }
        ArrayList visibleActive = new ArrayList();
        Iterator typeIterator = knownType.iterator();
        while (typeIterator.hasNext()) {
            Object next = typeIterator.next();
            NavCustomMenuItem navCustomMenuItem = (NavCustomMenuItem) next;
            // Both flags must be true; visibility alone does not keep an item.
            if (navCustomMenuItem.isVisible() && navCustomMenuItem.isActive()) {
                visibleActive.add(next);
            }
        }
        // No sort is applied; surviving items keep payload order, so any ordering by their order
        // field is left to the caller.
        return visibleActive;
    }

    /**
     * Maps one navigation item without filtering; a null name becomes an empty string, while order
     * and both flags are copied as received.
     */
    public static final NavCustomMenuItem toNavCustomMenuItem(NavMenuSectionsItem navMenuSectionsItem) {
        Intrinsics.checkNotNullParameter(navMenuSectionsItem, "<this>");
        String name = navMenuSectionsItem.getName();
        if (name == null) {
            name = "";
        }
        return new NavCustomMenuItem(name, navMenuSectionsItem.getOrder(), NavCustomMenuType.Companion.getType(navMenuSectionsItem.getType()), NavCustomMenuSection.Companion.getType(navMenuSectionsItem.getMenu()), navMenuSectionsItem.isActive(), navMenuSectionsItem.isVisible());
    }

    /**
     * Keeps profile sections whose type matches a ProfileTabCustomizationType id and that are
     * active, in payload order. The weigh-in button flags, texts, name and highlight text are
     * copied through unchanged.
     */
    public static final ProfileTabCustomization toProfileTabCustomization(ProfileCustomization profileCustomization) {
        Intrinsics.checkNotNullParameter(profileCustomization, "<this>");
        String name = profileCustomization.getName();
        String highlightText = profileCustomization.getHighlightText();
        boolean isActiveScaleWeighinButton = profileCustomization.isActiveScaleWeighinButton();
        String scaleWeighinButtonText = profileCustomization.getScaleWeighinButtonText();
        boolean isActiveManualWeighinButton = profileCustomization.isActiveManualWeighinButton();
        String manualWeighinButtonText = profileCustomization.getManualWeighinButtonText();
        Iterable sections = profileCustomization.getSections();
        ArrayList activeSections = new ArrayList();
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Section section = (Section) next;
            EnumEntries<ProfileTabCustomizationType> entries = ProfileTabCustomizationType.getEntries();
            if ((entries instanceof Collection) && entries.isEmpty()) {
                continue;
            }
            // The first matching entry decides, and the break stops the search so a section is
            // added at most once.
            for (ProfileTabCustomizationType profileTabCustomizationType : entries) {
                if (profileTabCustomizationType.getId() == section.getType()) {
                    if (section.isActive()) {
                        activeSections.add(next);
                    }
                    break;
                }
            }
        }
        ArrayList tabSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeSections, 10));
        Iterator activeIterator = activeSections.iterator();
        while (activeIterator.hasNext()) {
            Section section = (Section) activeIterator.next();
            // Only active flag, order, resolved type, name and description reach the UI section;
            // other section fields are dropped.
            tabSections.add(new ProfileTabSection(section.isActive(), section.getOrder(), ProfileTabCustomizationType.Companion.getType(section.getType()), section.getName(), section.getDescription()));
        }
        return new ProfileTabCustomization(name, highlightText, isActiveScaleWeighinButton, scaleWeighinButtonText, isActiveManualWeighinButton, manualWeighinButtonText, tabSections);
    }
}
