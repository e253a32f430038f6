// Stand-in for AppCompat's MenuBuilder: the menu handed to the panel callbacks.
package menu;

public class MenuModel {
}
