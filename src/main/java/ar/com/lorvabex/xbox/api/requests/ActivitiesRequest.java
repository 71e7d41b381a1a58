/*
 * Builds a serializable request body that holds locator strings: the list starts empty and
 * addLocator appends each value in call order.
 */
package ar.com.lorvabex.xbox.api.requests;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivitiesRequest implements Serializable {

    private List<String> locators;

    public ActivitiesRequest() {
        super();
        locators = new ArrayList<>();
    }

    public void addLocator(String locator) {
        locators.add(locator);
    }

}
