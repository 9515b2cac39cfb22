<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>controller</title></head>
<body>
<p>businessA, businessB and businessC have run.</p>
</body>
</html>
